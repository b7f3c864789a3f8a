/*
 * Mutable event body: name, tag and meta, plus a map of named fields that helpers fill, several of
 * them camelCasing the text first. Each instance gets its own UUID and UTC creation time when
 * constructed. Equality covers only name, tag and meta.
 */
package com.valnotix.wiw.mercury

import java.util.UUID
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

data class MercuryPayload(
    var name: String,
    var tag: String,
    var meta: MercuryMeta) {

    companion object {
        const val ANNOTATIONS = "annotations"

        const val APP_COMPONENT = "appComponent"

        const val USER_ROLE = "userRole"

        const val SCREEN = "screen"

        const val SCREENVIEW = "screenView"

        const val TARGET = "target"
    }

    /**
     * Starts with the annotations key mapped to null, so the key is present even if annotations is
     * never called.
     */
    private val fields = mutableMapOf<String, Any?>().apply { put(ANNOTATIONS, null) }

    private val uuid = UUID.randomUUID().toString()

    private val timestamp = DateTime.now(DateTimeZone.UTC).toString(ISO_8601_FORMATTER)

    internal fun name(eventName: String) {
        name = eventName
    }

    fun put(key: String, value: String?) {
        fields[key] = value
    }

    fun annotations( annotations:Map<String, Any?> ) {
        // Stored as one JSON string rather than a nested map; mapOf("a" to 1) becomes the string
        // {"a":1}.
        fields[ANNOTATIONS] = mercuryGson.toJson( annotations )
    }

    fun removeField( fieldToRemove: String){
        fields.remove( fieldToRemove )
    }

    @Suppress("unused")
    fun userRole(role: String?) {
        put(USER_ROLE, role?.camelCase())
    }

    fun screen(screen: String) {
        fields[SCREEN] = screen.camelCase()
    }

    fun screenView(screenView: String){
        fields[SCREENVIEW] = screenView.camelCase()
    }

    fun appComponent(component: String) {
        put(APP_COMPONENT, component)
    }

    fun target( identifier:String ) {
        fields[TARGET] = identifier.camelCase()
    }
}
