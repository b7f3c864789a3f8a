/*
 * Converts user meta data between UserMetaData and Gson JSON trees through a custom adapter for
 * MetaDataDM. Serializing writes each non-null field as JSON-encoded text under its key.
 * Deserializing reads the fields from the input's "user" object and leaves absent keys at their
 * UserMetaData defaults. Both directions share the four private key constants, so renaming one
 * changes both the written and the read JSON.
 */
package com.cynovio.core.model

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

// JSON keys of the user meta data fields
private const val FEEDBACK_DISPLAYED_DATE = "feedbackLastDisplayedDate"
private const val FEEDBACK_PROMPT_TYPE = "feedbackLastPromptType"
private const val TAG_HEADSUP_SHOWN = "tagsHeadsUpPrompt"
private const val WORKCHAT_WELCOME = "workChatWelcomeShown"

data class MetaDataDM(
        val user: UserMetaData
)
{
    class MetaDataTypeAdapter<T> : JsonDeserializer<MetaDataDM>, JsonSerializer<MetaDataDM>{
        override fun serialize(src: MetaDataDM, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {

            val userJson = JsonObject()
            // Only non-null fields get a key, so an unset field is left out of the output rather
            // than written as null.
            if (src.user.feedbackLastDisplayedDate != null)
                // toJson turns the value into JSON text, so the string a is stored with its quotes
                // as "a", and true is stored as the string true.
                userJson.addProperty(FEEDBACK_DISPLAYED_DATE, Gson().toJson(src.user.feedbackLastDisplayedDate))
            if (src.user.feedbackLastPromptType != null)
                userJson.addProperty(FEEDBACK_PROMPT_TYPE, Gson().toJson(src.user.feedbackLastPromptType))
            if (src.user.workChatWelcomeShown != null)
                userJson.addProperty(WORKCHAT_WELCOME, Gson().toJson(src.user.workChatWelcomeShown))
            if (src.user.tagHeadsUpShown != null)
                userJson.addProperty(TAG_HEADSUP_SHOWN, Gson().toJson(src.user.tagHeadsUpShown))

            return context.serialize(userJson)
        }

        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): MetaDataDM {

            val meta = UserMetaData()
            // The input must hold a "user" object; if that member is missing or is not an object,
            // this call throws.
            val userJson = json.asJsonObject.get("user").asJsonObject

            // String values are stored JSON-encoded, so surrounding quotes are stripped
            if (userJson.has(FEEDBACK_DISPLAYED_DATE))
                // replace drops every quote mark, including any inside the value, not only the
                // outer pair.
                meta.feedbackLastDisplayedDate = userJson.get(FEEDBACK_DISPLAYED_DATE).asString.replace("\"", "")
            if (userJson.has(FEEDBACK_PROMPT_TYPE))
                meta.feedbackLastPromptType = userJson.get(FEEDBACK_PROMPT_TYPE).asString.replace("\"", "")
            if (userJson.has(WORKCHAT_WELCOME))
                // asBoolean also parses the string form that serialize writes, such as the string
                // true.
                meta.workChatWelcomeShown = userJson.get(WORKCHAT_WELCOME).asBoolean
            if (userJson.has(TAG_HEADSUP_SHOWN))
                meta.tagHeadsUpShown = userJson.get(TAG_HEADSUP_SHOWN).asBoolean

            return MetaDataDM(user = meta)
        }
    }
}
