/*
 * Carries one workgroup member's profile as an Android Parcelable value and converts it to and
 * from the mutable User model. The secondary constructor builds one from a User, turning the
 * numeric ids and the reminder time into strings, and toUser parses them back. Parcels are read by
 * position, so writeToParcel and createFromParcel must list the fields in the same order with
 * matching types, and any new field must be added to both in step.
 */
package com.cynovio.core.model

import android.os.Parcel
import android.os.Parcelable
import com.cynovio.core.model.settings.UserAlertSettings
import org.joda.time.DateTime

data class WorkgroupUser(
    val id: String,
    val personId: String,
    val accountId: String,
    val firstName: String,
    val lastName: String,
    val role: User.Role,
    val phoneNumber: String,
    val email: String,
    val hourlyRate: Float,
    val hoursMax: Float,
    val hoursPreferred: Float,
    val sleepStart: String,
    val sleepEnd: String,
    val reminderTime: String,
    val notes: String,
    val employeeCode: String,
    val timezone: String,
    val isHidden: Boolean,
    val isActive: Boolean,
    val isPayroll: Boolean,
    val isTrusted: Boolean,
    val locations: MutableList<String>?,
    val positions: MutableList<String>?,
    val createdAt: DateTime,
    val updatedAt: DateTime,
    val alertSettings: UserAlertSettings?
) : Parcelable {

    /**
     * User has no person id, so personId is left empty; isPayroll comes from canDoPayroll() and
     * timezone from timezoneName.
     */
    constructor(user: User) : this(
        user.id.toString(), "", user.accountId.toString(), user.firstName, user.lastName, user.role,
        user.phoneNumber, user.email, user.hourlyRate, user.hoursMax, user.hoursPreferred,
        user.sleepStart, user.sleepEnd, user.reminderTime.toString(), user.notes, user.employeeCode,
        user.timezoneName, user.isHidden, user.isActive, user.canDoPayroll(), user.isTrusted,
        user.locations?.map { it.toString() }?.toMutableList(),
        user.positions?.map { it.toString() }?.toMutableList(),
        user.createdAt, user.updatedAt, user.alertSettings
    )

    /**
     * personId, timezone, createdAt and updatedAt are not copied to the User. The id, accountId
     * and every location or position entry must be decimal strings: "42" becomes 42L, and anything
     * else makes toLong throw NumberFormatException.
     */
    fun toUser(): User {
        val user = User()
        user.id = id.toLong()
        user.accountId = accountId.toLong()
        user.firstName = firstName
        user.lastName = lastName
        user.role = role
        user.phoneNumber = phoneNumber
        user.email = email
        user.hourlyRate = hourlyRate
        user.hoursMax = hoursMax
        user.hoursPreferred = hoursPreferred
        user.sleepStart = sleepStart
        user.sleepEnd = sleepEnd
        // reminderTime must parse as an Int, or toInt throws NumberFormatException.
        user.reminderTime = reminderTime.toInt()
        user.notes = notes
        user.employeeCode = employeeCode
        user.setIsHidden(isHidden)
        user.isActive = isActive
        user.setIsPayroll(isPayroll)
        user.isTrusted = isTrusted
        user.locations = locations?.map { it.toLong() }?.toMutableList()
        user.positions = positions?.map { it.toLong() }?.toMutableList()
        user.alertSettings = alertSettings
        return user
    }

    /**
     * A member counts as pending exactly when isActive is false.
     */
    fun isPending() = !isActive

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(personId)
        parcel.writeString(accountId)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        // The role is stored by its enum constant name and rebuilt with valueOf, so a name that
        // matches no constant throws IllegalArgumentException on read.
        parcel.writeString(role.name)
        parcel.writeString(phoneNumber)
        parcel.writeString(email)
        parcel.writeFloat(hourlyRate)
        parcel.writeFloat(hoursMax)
        parcel.writeFloat(hoursPreferred)
        parcel.writeString(sleepStart)
        parcel.writeString(sleepEnd)
        parcel.writeString(reminderTime)
        parcel.writeString(notes)
        parcel.writeString(employeeCode)
        parcel.writeString(timezone)
        // Each Boolean is written as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isHidden) 1 else 0)
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeInt(if (isPayroll) 1 else 0)
        parcel.writeInt(if (isTrusted) 1 else 0)
        // A null list is written so that createStringArrayList reads it back as null, which keeps
        // the nullable list fields intact.
        parcel.writeStringList(locations)
        parcel.writeStringList(positions)
        // DateTime is sent as a Serializable and cast back to DateTime on read.
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(updatedAt)
        parcel.writeParcelable(alertSettings, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WorkgroupUser> {

        /**
         * Every string read uses !!, so a null string in the parcel throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel) = WorkgroupUser(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            User.Role.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.readSerializable() as DateTime,
            parcel.readSerializable() as DateTime,
            parcel.readParcelable(WorkgroupUser::class.java.classLoader)
        )

        /**
         * Returns an array of the requested size, with every slot null.
         */
        override fun newArray(size: Int): Array<WorkgroupUser?> = arrayOfNulls(size)

    }
}
