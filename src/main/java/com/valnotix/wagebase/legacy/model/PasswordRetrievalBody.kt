package com.valnotix.wagebase.legacy.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Password reset body used to send data to the server to reset a given email address
 *
 * @param mEmail the email to be reset
 */
data class PasswordRetrievalBody(private val mEmail: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only mEmail is written, so createFromParcel must read exactly one string in the same
        // order.
        out.writeString(mEmail)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PasswordRetrievalBody> =
            object : Parcelable.Creator<PasswordRetrievalBody> {
                override fun createFromParcel(`in`: Parcel): PasswordRetrievalBody {
                    // The !! throws on a null string. writeToParcel never writes one, because
                    // mEmail is non-null.
                    return PasswordRetrievalBody(`in`.readString()!!)
                }

                override fun newArray(size: Int): Array<PasswordRetrievalBody?> {
                    return arrayOfNulls(size)
                }
            }
    }

}
