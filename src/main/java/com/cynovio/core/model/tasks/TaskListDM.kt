/*
 * Models a task list and builds it from JSON by hand. The deserializer reads the scalar fields and
 * timestamps straight from the object and converts shift template ids to ints. It hands repeats
 * and each task to the Gson context, and fills the tasks map only after the object is built.
 */
package com.cynovio.core.model.tasks

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.cynovio.core.util.TemporalUtils
import java.lang.reflect.Type
import org.joda.time.DateTime

data class TaskListDM(
    val accountId: String,
    val type: TaskListType,
    val shiftTemplates: List<Int>?,
    val createdAt: DateTime?,
    val id: String,
    val name: String,
    val tasks: MutableMap<String, TaskDM>,
    val updatedAt: DateTime?,
    val repeats: List<Repeats>? = null,
) {
    /**
     * Gson uses this only where it is registered for TaskListDM; accountId, type, createdAt, id,
     * name, updatedAt, shiftTemplates and tasks must all be present in the JSON.
     */
    class CustomDeserializer: JsonDeserializer<TaskListDM> {
        @Throws(JsonParseException::class)
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): TaskListDM {
            val jsonObject = json.asJsonObject
            val shiftTemplatesJsonArray = jsonObject.get("shiftTemplates").asJsonArray
            val shiftTemplateIds = mutableListOf<Int>()
            for (shiftTemplateId in shiftTemplatesJsonArray) {
                // Each element's JSON text is parsed, so the number 7 gives "7" and then 7.
                shiftTemplateIds.add(shiftTemplateId.toString().toInt())
            }

            val repeatsType = object : TypeToken<List<Repeats>>() {}.type
            var repeatsList : MutableList<Repeats>? = null
            if(jsonObject.has("repeats")){
                // Repeats stays null when the key is absent.
                repeatsList = context.deserialize<List<Repeats>>(jsonObject.get("repeats"), repeatsType) as MutableList<Repeats>?
            }
            // Tasks starts empty and is filled below, which works because the map is mutable.
            val result = TaskListDM(
                accountId = jsonObject.get("accountId").asString,
                type = TaskListType.getTypeForId(jsonObject.get("type").asInt),
                shiftTemplates = shiftTemplateIds,
                createdAt = TemporalUtils.ISO_8601_FORMATTER.parseDateTime(jsonObject.get("createdAt").asString),
                id = jsonObject.get("id").asString,
                name = jsonObject.get("name").asString,
                tasks = mutableMapOf<String, TaskDM>(),
                updatedAt = TemporalUtils.ISO_8601_FORMATTER.parseDateTime(jsonObject.get("updatedAt").asString),
                repeats = repeatsList
            )
            val tasksObject = jsonObject.get("tasks").asJsonObject
            if(tasksObject != null && tasksObject.size() > 0) {
                for ((key, value) in tasksObject.entrySet()) {
                    // JSON keys become map keys, so {"a1": {...}} ends up as tasks["a1"].
                    result.tasks[key] = context.deserialize(value, TaskDM::class.java)
                }
            }
            return result
        }
    }

}
