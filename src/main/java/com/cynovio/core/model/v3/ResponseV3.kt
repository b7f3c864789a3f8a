package com.cynovio.core.model.v3

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.io.InvalidObjectException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Base response model for any api requests made using the v3 api.
 */
sealed class ResponseV3<T> {


    /**
     * Return the data in the response, or throw the error if there is one.
     */
    @Throws(ApiErrorV3::class)
    fun errorOrData(): T = when (this) {
        is ErrorResponse -> throw error
        is DataResponse -> data
    }

    /** Use when there is not an api [error]. */
    data class DataResponse<T>(val data: T) : ResponseV3<T>()

    /** Use when there is an api [error]. */
    data class ErrorResponse<T>(val error: ApiErrorV3) : ResponseV3<T>()

    class CustomDeserializer<T> : JsonDeserializer<ResponseV3<out T>> {
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): ResponseV3<T> {
            val jsonObject = json.asJsonObject
            // typeOfT must be parameterized, e.g. ResponseV3<User>; a raw type fails this cast.
            // Argument 0 is the type used for "data".
            val apiDataType = (typeOfT as ParameterizedType).actualTypeArguments[0]

            // "data" wins when both keys are present, so any error in the same body is then
            // ignored.
            return if (jsonObject.has("data")) {
                val data: T = context.deserialize(jsonObject.get("data"), apiDataType)
                DataResponse(data)
            } else if (jsonObject.has("error")) {
                // "error" must be a JSON object, or getAsJsonObject throws.
                val error: ApiErrorV3 = context.deserialize(
                    jsonObject.getAsJsonObject("error"),
                    ApiErrorV3::class.java
                )
                ErrorResponse(error)
            } else {
                // A body with neither key is rejected rather than mapped to a null payload.
                throw InvalidObjectException("neither data nor error were present on the response")
            }
        }
    }
}
