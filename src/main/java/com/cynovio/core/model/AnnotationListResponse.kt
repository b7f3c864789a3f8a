/*
 * Annotation list payload; Gson fills creators from the JSON key "users".
 */
package com.cynovio.core.model

import com.google.gson.annotations.SerializedName

data class AnnotationListResponse(
    @SerializedName("users") val creators: List<User>,
    val annotations: List<AnnotationDataModel>
)
