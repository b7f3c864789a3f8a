/*
 * Wraps a single annotation, matching a JSON body with an annotation field.
 */
package com.cynovio.core.model

data class AnnotationResponse(
    val annotation: AnnotationDataModel
)
