/*
 * Carries an authenticated user's id and token, built directly or from an AuthUserDM, and can be
 * passed through a Parcel.
 */
package com.valnotix.wagebase.users

import android.os.Parcel
import android.os.Parcelable

import com.cynovio.core.model.AuthUserDM

data class AuthUserVM(val userId: Long,
                      val token: String): Parcelable {

    constructor(model: AuthUserDM): this(model.userId, model.token)

    /**
     * For example, token abc yields "Bearer abc".
     */
    fun getTokenWithBearerPrefix(): String = "Bearer $token"

    /**
     * The id is written before the token, and createFromParcel must read them back in that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(userId)
        parcel.writeString(token)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AuthUserVM> {
        override fun createFromParcel(parcel: Parcel): AuthUserVM {
            return AuthUserVM(parcel.readLong(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AuthUserVM?> {
            return arrayOfNulls(size)
        }
    }
}
