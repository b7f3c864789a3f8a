/*
 * Request body for creating a task list, with optional shift templates, repeats and tasks.
 */
package com.cynovio.core.model.tasks

data class TaskListCreateDM(
    val name: String,
    val shiftTemplates: List<Int>? = null,
    val repeats: List<Repeats>? = null,
    val tasks: List<TaskDM>? = emptyList(),
    val type: TaskListType
)
