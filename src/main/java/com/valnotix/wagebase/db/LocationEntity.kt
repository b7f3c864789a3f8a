/*
 * Room row for the "locations" table that converts to and from LocationVM, copying the same ten
 * fields in the same order both ways. Because coordinates is a FloatArray, the data class's
 * generated equals and hashCode would compare the array by reference. Both are therefore
 * overridden to compare it by content, and they must change together.
 */
package com.valnotix.wagebase.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.valnotix.wagebase.locations.LocationVM

@Entity(tableName = "locations")
data class LocationEntity(
    @PrimaryKey val id: Long,
    val name: String,
    val address: String,
    val latitude: Float?,
    val longitude: Float?,
    val coordinates: FloatArray? = null,
    val sort: Int,
    val deleted: Boolean,
    val color: Int,
    val radius: Double
) {
    /**
     * Fields are passed by position, so this order must match the primary constructor; a new
     * column also needs adding to toLocationVM, equals and hashCode.
     */
    constructor(vm: LocationVM) : this(
        vm.id,
        vm.name,
        vm.address,
        vm.latitude,
        vm.longitude,
        vm.coordinates,
        vm.sort,
        vm.deleted,
        vm.color,
        vm.radius
    )

    fun toLocationVM() =
        LocationVM(
            id,
            name,
            address,
            latitude,
            longitude,
            coordinates,
            sort,
            deleted,
            color,
            radius
        )

    // Coordinates are compared by content rather than by array reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LocationEntity

        if (id != other.id) return false
        if (name != other.name) return false
        if (address != other.address) return false
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false
        // Null coordinates on both sides count as equal, while null on only one side makes the
        // entities unequal.
        if (coordinates != null) {
            if (other.coordinates == null) return false
            if (!coordinates.contentEquals(other.coordinates)) return false
        } else if (other.coordinates != null) return false
        if (sort != other.sort) return false
        if (deleted != other.deleted) return false
        if (color != other.color) return false
        return radius == other.radius
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + (latitude?.hashCode() ?: 0)
        result = 31 * result + (longitude?.hashCode() ?: 0)
        // contentHashCode keeps hashing consistent with content equality, so two distinct arrays
        // holding the same values give the same hash; a null array contributes 0.
        result = 31 * result + (coordinates?.contentHashCode() ?: 0)
        result = 31 * result + sort
        result = 31 * result + deleted.hashCode()
        result = 31 * result + color
        result = 31 * result + radius.hashCode()
        return result
    }
}
