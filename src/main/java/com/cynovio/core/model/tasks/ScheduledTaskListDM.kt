/*
 * Models a scheduled task list and builds it from Gson JSON through a custom deserializer. The
 * deserializer reads the scalar fields directly and parses timestamps with
 * TemporalUtils.ISO_8601_FORMATTER. It hands taskList and each scheduled task to the Gson context.
 * The task map is filled only after the object is constructed.
 */
package com.cynovio.core.model.tasks

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.cynovio.core.util.TemporalUtils
import java.lang.reflect.Type
import org.joda.time.DateTime

data class ScheduledTaskListDM(
        var accountId: String = "",
        var createdAt: DateTime? = null,
        var updatedAt: DateTime? = null,
        var dueDate: DateTime? = null,
        var id: String = "",
        var locationId: String = "",
        var scheduledTasks: MutableMap<String, ScheduledTask> = LinkedHashMap(),
        var taskList: TaskListDM,
        var shiftId: Long? = null,
        var type: TaskListType
)
{

    class CustomDeserializer : JsonDeserializer<ScheduledTaskListDM> {

        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): ScheduledTaskListDM {

            val jsonObject = json.asJsonObject
            // accountId, createdAt, id, locationId, updatedAt and scheduledTasks are read without
            // a presence check, so an absent key makes these calls fail.
            val accountId = jsonObject["accountId"].asString
            val createdAt = TemporalUtils.ISO_8601_FORMATTER.parseDateTime(jsonObject["createdAt"].asString)

            var dueDate: DateTime? = null
            // dueDate stays null when the key is absent or holds JSON null; otherwise it must be
            // an ISO 8601 string.
            if (jsonObject.has("dueDate") && !jsonObject["dueDate"].isJsonNull) {
                dueDate = TemporalUtils.ISO_8601_FORMATTER.parseDateTime(jsonObject["dueDate"].asString)
            }

            val id = jsonObject["id"].asString
            var shiftId: Long? = null

            // shiftId is read as a Long, so "shiftId": 42 gives 42L; a missing or null value
            // leaves it null.
            if (jsonObject.has("shiftId") && !jsonObject["shiftId"].isJsonNull)
                shiftId = jsonObject["shiftId"].asLong

            // A list without a type key defaults to SHIFT; a present value is an integer id mapped
            // through TaskListType.getTypeForId.
            var type: TaskListType = TaskListType.SHIFT

            if (jsonObject.has("type"))
                type = TaskListType.getTypeForId(jsonObject["type"].asInt)

            val locationId = jsonObject["locationId"].asString
            // Starts empty so the object can be built first, and the loop below adds into this
            // same map. LinkedHashMap keeps the JSON key order, so {"a":…,"b":…} iterates a, then
            // b.
            val scheduledTasks = LinkedHashMap<String, ScheduledTask>()
            val taskList = context.deserialize<TaskListDM>(jsonObject["taskList"], TaskListDM::class.java)
            val updatedAt = TemporalUtils.ISO_8601_FORMATTER.parseDateTime(jsonObject["updatedAt"].asString)

            val scheduledTaskListDM = ScheduledTaskListDM(accountId, createdAt, updatedAt, dueDate, id, locationId, scheduledTasks, taskList, shiftId, type)

            val scheduledTasksObject = jsonObject["scheduledTasks"].asJsonObject

            // An empty scheduledTasks object leaves the map empty.
            if (null != scheduledTasksObject && scheduledTasksObject.size() > 0) {

                for (entry in scheduledTasksObject.entrySet()) {
                    val key = entry.key
                    val value = entry.value
                    scheduledTaskListDM.scheduledTasks[key] =
                            context.deserialize(value, ScheduledTask::class.java)
                }
            }

            return scheduledTaskListDM
        }
    }
}
