/*
 * Holds a single TimeOffRequestStatus and has no other behavior.
 */
package com.cynovio.core.model

data class CancelTimeOffRequestDataModel(
  val status: TimeOffRequestStatus
)
