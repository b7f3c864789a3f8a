/*
 * Holds a list of Long user ids and has no other behavior.
 */
package com.cynovio.core.model

data class AvailabilityUserIdsRequestBody(
  val userId: List<Long>
)
