/*
 * Wraps several task lists with a list of errors and metadata.
 */
package com.cynovio.core.model.tasks

data class TaskListResponseDM(
    val data: List<TaskListDM>,
    val errors: List<TaskListResponseError>,
    val meta: Any
)
