/*
 * Holds one document's metadata: owner account and user, file details, upload and deletion times.
 */
package com.cynovio.core.model.documents

import org.joda.time.DateTime

data class Document(
		val id: String,
		val accountId: Long,
		val userId: Long,
		val filename: String,
		val mimeType: String,
		val fileSize: Int,
		val uploadedAt: DateTime,
		val deletedAt: DateTime,
		val deletedBy: Long
)
