/*
 * Represents a server error as an Exception holding a message and numeric code. TYPE_ADAPTER
 * converts it to and from a JSON object with code and error keys, read field by field in any
 * order.
 */
package com.cynovio.core.model

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class ApiError(override val message: String, val code: Int) : Exception() {

    companion object {
        val TYPE_ADAPTER: TypeAdapter<ApiError> = object : TypeAdapter<ApiError>() {
            override fun write(writer: JsonWriter, apiError: ApiError?) {
                writer.beginObject()
                // A null ApiError is written as code -1 and a null error.
                writer.name("code").value(apiError?.code ?: -1)
                writer.name("error").value(apiError?.message)
                writer.endObject()
            }

            override fun read(reader: JsonReader): ApiError {
                reader.beginObject()
                // Absent keys keep these defaults; for example, {"error":null} yields ApiError("",
                // -1) once the null error becomes an empty message.
                var code = -1
                var error: String? = null
                while (reader.hasNext()) {
                    val name = reader.nextName()
                    when (name) {
                        "code" -> {
                            code = reader.nextInt()
                        }
                        "error" -> {
                            // A JSON null must be consumed with nextNull, since nextString would
                            // throw on it.
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull()
                                error = null
                            } else {
                                error = reader.nextString()
                            }
                        }
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                return ApiError(error ?: "", code)
            }
        }
    }
}
