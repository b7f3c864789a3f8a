/*
 * Immutable site record whose equality, hash and text form compare the coordinates array by
 * content rather than by reference.
 */
package com.cynovio.core.model

data class SiteDataModel(
        val id: Long,
        val accountId: Long,
        val locationId: Long,
        val name: String,
        val color: String,
        val address: String,
        val latitude: Float?,
        val longitude: Float?,
        val description: String,
        val coordinates: FloatArray?,
        val isDeleted: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SiteDataModel) return false

        if (id != other.id || accountId != other.accountId || locationId != other.locationId) return false
        if (name != other.name || color != other.color || address != other.address) return false
        if (latitude != other.latitude || longitude != other.longitude) return false
        if (description != other.description || isDeleted != other.isDeleted) return false
        // contentEquals treats two null arrays as a match and never matches a null array with a
        // non-null one.
        if (!coordinates.contentEquals(other.coordinates)) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the other fields together, then folds in the array's content hash (0 when null),
        // so models that are equal always hash equally.
        return java.util.Objects.hash(id, accountId, locationId, name, color, address, latitude, longitude, description, isDeleted) * 31 + coordinates.contentHashCode()
    }

    override fun toString(): String {
        // Prints coordinates by content, for example [1.5, 2.0], instead of the array's identity.
        return "SiteDataModel(id=$id, accountId=$accountId, locationId=$locationId, name=$name, color=$color, address=$address, latitude=$latitude, longitude=$longitude, description=$description, coordinates=${coordinates.contentToString()}, isDeleted=$isDeleted)"
    }
}
