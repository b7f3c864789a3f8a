package com.cynovio.core.model.punchstate

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

/**
 * Gson deserializer for punch state links and item locators
 *
 * Primitive values are tried as numeric item IDs first; if parsing as a number fails,
 * 	they are deserialized to a URL string field. Non-primitive values yield null.
 */
internal class PunchStateNumberOrStringDeserializer : JsonDeserializer<UrlOrId> {
	override fun deserialize(
		json: JsonElement,
		typeOfT: Type,
		context: JsonDeserializationContext
	): UrlOrId? {
		// JSON null, objects and arrays are not primitives, so they all yield null.
		if (json.isJsonPrimitive) {
			val jsonString = json.asJsonPrimitive.asString
			// Any primitive whose text parses as a Long becomes an ID, e.g. 42 or "42"; 1.5 and
			// true stay strings.
			val jsonLong = jsonString.toLongOrNull()
			return if (jsonLong != null) {
				UrlOrId.PunchStateItemId(jsonLong)
			}
			else {
				// Anything that is not a whole number in Long range falls back to a URL string.
				UrlOrId.PunchStateUrl(jsonString)
			}
		}
		return null
	}
}
