/*
 * Models a conversation response whose JSON "channel" object is read into Parameters, whose
 * attributes string can be read back as a JSONObject.
 */
package com.cynovio.core.model.chat

import com.google.gson.annotations.SerializedName
import org.json.JSONException
import org.json.JSONObject

data class ConversationResponse(
    @SerializedName("channel") val parameters: Parameters? = null
) {

    data class Parameters(
        val sid: String? = null,
        val attributes: String,
        val type: String
    ) {

        // Parsed attributes, or an empty object when they are not valid JSON
        val parsedAttributes: JSONObject
            get() = try {
                // Parsed anew on every access, so each read returns a separate object.
                JSONObject(attributes)
            } catch (e: JSONException) {
                JSONObject()
            }

    }

    companion object {

        const val CHANNEL_TYPE_PRIVATE = "private"

    }

}
