/*
 * Carries a task list update; tasks defaults to an empty map, while shiftTemplates and repeats
 * default to null.
 */
package com.cynovio.core.model.tasks

data class TaskListUpdateDM(val name: String,
                            val shiftTemplates: List<Int>? = null,
                            val repeats: List<Repeats>? = null,
                            val tasks: Map<String, TaskDM>? = emptyMap(),
                            val type: TaskListType)
