/*
 * Unwraps a JSON object whose data array holds scheduled task lists into a
 * ScheduledTaskListsResponse. Each array element is handed to the Gson context as a
 * ScheduledTaskListDM, and the results are appended in array order.
 */
package com.cynovio.core.model.tasks

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

data class ScheduledTaskListsResponse(
    var scheduledTaskLists: List<ScheduledTaskListDM> = ArrayList()
){

    class CustomDeserializer : JsonDeserializer<ScheduledTaskListsResponse> {
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): ScheduledTaskListsResponse {

            val scheduledTaskListsResponse = ScheduledTaskListsResponse()
            val jsonObject = json.asJsonObject

            // A missing or JSON-null data key returns the default empty list instead of failing.
            if (jsonObject.has("data") && !jsonObject["data"].isJsonNull) {

                val jsonArray = jsonObject["data"].asJsonArray

                if (null != jsonArray && !jsonArray.isJsonNull) {
                    // This replaces the list with a fresh ArrayList sized to the array. The cast
                    // in the loop below depends on it being an ArrayList.
                    scheduledTaskListsResponse.scheduledTaskLists = ArrayList(jsonArray.size())

                    for (`object` in jsonArray) {
                        val scheduledTaskList = context.deserialize<ScheduledTaskListDM>(`object`, ScheduledTaskListDM::class.java)
                        (scheduledTaskListsResponse.scheduledTaskLists as ArrayList<ScheduledTaskListDM>).add(scheduledTaskList)
                    }
                }
            }

            return scheduledTaskListsResponse
        }
    }

}
