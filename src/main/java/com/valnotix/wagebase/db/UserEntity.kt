/*
 * Maps between the shared User model and the Room row kept in the users table. The secondary
 * constructor flattens a User into columns, and toUser rebuilds a fresh User through its setters.
 * The avatar is stored as three separate string columns, not as one object. A missing login id,
 * position list or avatar becomes an empty value on the way in, so a User that is saved and read
 * back never has a null avatar, login id or position list.
 */
package com.valnotix.wagebase.db

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.cynovio.core.model.Avatar
import com.cynovio.core.model.User
import com.cynovio.core.model.settings.UserAlertSettings
import org.joda.time.DateTime

/**
 * The id primary key comes from the User, not from Room, so saving a user whose id already exists
 * targets that row. Fields such as role, lastLogin, the id lists and alertSettings need the
 * converters registered here and on the database.
 */
@Entity(tableName = "users")
@TypeConverters(UserConverters::class)
data class UserEntity(
    @PrimaryKey
    val id: Long,
    val loginId: String,
    val accountId: Long,
    val role: User.Role,
    val email: String,
    val firstName: String,
    val lastName: String,
    val phoneNumber: String,
    val employeeCode: String?,
    val activated: Boolean,
    val notes: String?,
    val hoursPreferred: Float,
    val hoursMax: Float,
    val hourlyRate: Float,
    val lastLogin: DateTime? = null,
    val positions: List<Long>,
    val locations: List<Long>,
    val isDeleted: Boolean,
    val isHidden: Boolean,
    val timezoneName: String?,
    val timezoneId: Long,

    val avatarUrl: String,
    val avatarCacheUrl: String,
    val avatarSize: String,

    val type: Int,

    val alertSettings: UserAlertSettings?
) {
    @Ignore
    constructor(user: User) : this(
        id = user.id,
        loginId = user.loginId ?: "",
        accountId = user.accountId,
        role = user.role,
        email = user.email,
        firstName = user.firstName,
        lastName = user.lastName,
        phoneNumber = user.phoneNumber,
        employeeCode = user.employeeCode,
        activated = user.isActive,
        notes = user.notes,
        hoursPreferred = user.hoursPreferred,
        hoursMax = user.hoursMax,
        hourlyRate = user.hourlyRate,
        lastLogin = user.lastLogin,
        positions = user.positions ?: emptyList(),
        locations = user.locations,
        isDeleted = user.isDeleted,
        isHidden = user.isHidden,
        timezoneName = user.timezoneName,
        timezoneId = user.timezoneId,
        avatarUrl = user.avatar?.url ?: "",
        avatarCacheUrl = user.avatar?.cacheUrl ?: "",
        avatarSize = user.avatar?.size ?: "",
        type = user.type,
        alertSettings = user.alertSettings
    )

    /**
     * Each call builds a new User, so changes to it do not touch this entity. An Avatar is always
     * set, even when all three strings are empty.
     */
    fun toUser(): User =
        User().also { user ->
            user.setId(id)
            user.setLoginId(loginId)
            user.setAccountId(accountId)
            user.setRole(role)
            user.setEmail(email)
            user.setFirstName(firstName)
            user.setLastName(lastName)
            user.setPhoneNumber(phoneNumber)
            user.setEmployeeCode(employeeCode)
            user.setActive(activated)
            user.setNotes(notes)
            user.setHoursPreferred(hoursPreferred)
            user.setHoursMax(hoursMax)
            user.setHourlyRate(hourlyRate)
            user.setLastLogin(lastLogin)
            user.setPositions(positions)
            user.setLocations(locations)
            user.setTimezoneId(timezoneId)
            user.setTimezoneName(timezoneName)
            user.setIsDeleted(isDeleted)
            user.setIsHidden(isHidden)
            user.setAvatar(Avatar(avatarUrl, avatarCacheUrl, avatarSize))
            user.setType(type)
            user.setAlertSettings(alertSettings)
        }
}
