/*
 * Wraps a document list; getData substitutes a new empty list whenever data is null.
 */
package com.cynovio.core.model.documents

data class DocumentsResponse(
        private var data: List<Document>?
) {
    fun getData() = data ?: mutableListOf<Document>()
}
