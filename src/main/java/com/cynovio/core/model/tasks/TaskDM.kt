/*
 * Plain value for one task: its name, position order and id.
 */
package com.cynovio.core.model.tasks

data class TaskDM(
    val name: String,
    val order: Int,
    val id: String
)
