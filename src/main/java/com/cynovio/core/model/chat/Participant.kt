/*
 * Participant model that can be passed between Android components as a Parcelable and sorted by
 * id. Location and position checks turn Filter objects into their ids, then test whether any id
 * overlaps the participant's own list. The parcel write order and the CREATOR read order must stay
 * in step.
 */
package com.cynovio.core.model.chat

import android.os.Parcel
import android.os.Parcelable
import rx.Observable
import rx.functions.Func1
import java.util.Collections

open class Participant(
    open val id: Long = 0L,

    open val firstName: String = "",

    open val lastName: String = "",

    open val avatarUrl: String = "",

    open val isDeleted: Boolean = false,

    open var locations: List<String>? = null,

    open var positions: List<String>? = null
) : Parcelable, Comparable<Participant> {

    /**
     * With an empty last name this leaves a trailing space, e.g. "Ann ".
     */
    open val fullName: String
        get() = String.format("%s %s", firstName, lastName)

    /**
     * For "Ann" and "Lee" this gives "Ann L"; an empty last name gives "Ann ".
     */
    open val firstNameLastInitial: String
        get() = String.format("%s %s", firstName, lastName.take(1))

    open fun isInLocations(locationIds: Collection<String>?): Boolean = checkIsPartOf(locations, locationIds)

    open fun isInLocationFilters(locationFilters: Collection<Filter>?): Boolean {
        return isPartOfFilters(locationFilters, this::isInLocations)
    }

    open fun isInPositions(positionIds: Collection<String>?): Boolean = checkIsPartOf(positions, positionIds)

    open fun isInPositionFilters(positionFilters: Collection<Filter>?): Boolean {
        return isPartOfFilters(positionFilters, this::isInPositions)
    }

    private fun isPartOfFilters(
        filters: Collection<Filter>?,
        checkFunc: Func1<Collection<String>, Boolean>
    ): Boolean {
        // Null or empty filters return false without calling checkFunc.
        if (filters.isNullOrEmpty()) return false

        // Gathers every filter id into one list and calls checkFunc once with it, blocking until
        // that single result is ready.
        return Observable.from(filters)
            .map { it.id }
            .toList()
            .flatMap { Observable.just(checkFunc.call(it)) }
            .toBlocking()
            .first()
    }

    /**
     * True only when both sides are non-empty and share at least one element, e.g. [a, b] against
     * [b, c] gives true; a null or empty side gives false.
     */
    private fun checkIsPartOf(attributeSet: Collection<String?>?, attributeFilters: Collection<String?>?): Boolean {
        return attributeFilters != null
                && attributeFilters.isNotEmpty()
                && !attributeSet.isNullOrEmpty()
                && !Collections.disjoint(attributeSet, attributeFilters)
    }

    /**
     * Orders by id alone, so two participants with equal ids compare as 0 whatever their names.
     */
    override fun compareTo(other: Participant): Int {
        return id.compareTo(other.id)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Written in the exact order createFromParcel reads, with the deleted flag stored as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(avatarUrl)
        parcel.writeInt(if (isDeleted) 1 else 0)
        parcel.writeStringList(locations)
        parcel.writeStringList(positions)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Participant> = object : Parcelable.Creator<Participant> {
            override fun createFromParcel(`in`: Parcel): Participant {
                return Participant(
                    `in`.readLong(),
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readInt() != 0,
                    `in`.createStringArrayList(),
                    `in`.createStringArrayList()
                )
            }

            override fun newArray(size: Int): Array<Participant?> {
                return arrayOfNulls(size)
            }
        }
    }
}
