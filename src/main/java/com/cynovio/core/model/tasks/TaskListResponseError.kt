/*
 * Holds an API error's message, code string and HTTP status code.
 */
package com.cynovio.core.model.tasks

data class TaskListResponseError(val message: String, val code: String, val httpCode: Int)
