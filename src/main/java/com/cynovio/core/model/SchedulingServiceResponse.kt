package com.cynovio.core.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.io.InvalidObjectException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Result of the Scheduling Service call. Returned data is particular type and error is a list of [ApiErrorV2]
 * which together represents [SchedulingServiceError]
 *
 * See also [SchedulingServiceResponse.CustomDeserializer]
 */
sealed class SchedulingServiceResponse<T> {
    /**
     * Custom deserializer for the response from the Scheduling service which could be T or a list of [ApiErrorV2]
     * which together represents [SchedulingServiceError]
     */
    class CustomDeserializer<T : Any> : JsonDeserializer<SchedulingServiceResponse<out T>> {
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): SchedulingServiceResponse<T> {
            // A non-object body, such as an array or primitive, fails before any key is checked.
            val jsonObject = json.asJsonObject
            // typeOfT must be parameterized, e.g. SchedulingServiceResponse<User>; a raw type
            // fails this cast.
            val targetType = (typeOfT as ParameterizedType).actualTypeArguments[0]
            // When both keys are present, data wins and errors is ignored.
            if (jsonObject.has("data")) {
                val data: T = context.deserialize(jsonObject.get("data"), targetType)

                return DataResponse(data)
            } else if (jsonObject.has("errors")) {
                // errors must be a JSON object; any other shape fails here.
                val error: SchedulingServiceError = context.deserialize(jsonObject.getAsJsonObject("errors"), SchedulingServiceError::class.java)

                return ErrorResponse(error)
            }

            // A body with neither key is rejected, not mapped to an empty result.
            throw InvalidObjectException("neither data nor error were present on the response")
        }
    }

    /**
     * Data response which returns particular POJO of type [T]
     */
    data class DataResponse<T>(val data: T) : SchedulingServiceResponse<T>()


    /**
     * The Scheduling Service error response
     *
     * See also [SchedulingServiceResponse.DataResponse] and [SchedulingServiceResponse.CustomDeserializer]
     */
    data class ErrorResponse<T>(val errors: SchedulingServiceError) : SchedulingServiceResponse<T>()

    /**
     * Returns data as [T] on success or throws [SchedulingServiceError]
     *
     * @return the data of the request
     * @throws [SchedulingServiceError] if contains the errors
     */
    @Throws(SchedulingServiceError::class)
    fun errorOrData(): T? {
        /**
         * Exhaustive over the sealed subclasses, so no else branch is needed.
         */
        return when (this) {
            is ErrorResponse<T> -> throw errors
            is DataResponse<T> -> data
        }
    }
}
