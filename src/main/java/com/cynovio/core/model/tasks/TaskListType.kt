/*
 * Maps task list kinds to integer ids and back for Gson, through the nested Serializer that the
 * class annotation registers.
 */
package com.cynovio.core.model.tasks

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Type

@JsonAdapter(TaskListType.Serializer::class)
enum class TaskListType(val type: Int) {
    @SerializedName("0") TEAM(0),
    @SerializedName("1") SHIFT(1);

    companion object {
        /**
         * Only id 0 gives TEAM; any other id, such as 1, 7 or -1, gives SHIFT.
         */
        fun getTypeForId(id: Int): TaskListType {
            return if (id == 0) TEAM else SHIFT
        }
    }

    class Serializer : JsonSerializer<TaskListType>, JsonDeserializer<TaskListType> {
        @Throws(JsonParseException::class)
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): TaskListType {
            return try {
                // Reads the element as a number and maps it through getTypeForId; a
                // JsonParseException on the way yields TEAM.
                getTypeForId(json.asNumber.toInt())
            } catch (e: JsonParseException) {
                TEAM
            }
        }

        override fun serialize(src: TaskListType, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
            // Writes the plain int, so SHIFT serializes as 1.
            return context.serialize(src.type)
        }
    }
}
