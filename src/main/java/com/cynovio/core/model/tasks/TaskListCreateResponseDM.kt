/*
 * Wraps a created task list together with its errors and metadata.
 */
package com.cynovio.core.model.tasks

data class TaskListCreateResponseDM(
    val data: TaskListDM,
    val errors: TaskListResponseError,
    val meta: Any
)
