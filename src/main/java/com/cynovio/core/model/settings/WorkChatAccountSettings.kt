/*
 * Holds an account's work chat settings and passes them between Android components as a
 * Parcelable. The two nullable flags keep "unset" apart from false. The getters turn null into
 * false, while isAccountWorkchatBroadcastEnabled only asks whether either flag was set.
 * writeToParcel and CREATOR must agree on field order, and each nullable flag is written as a
 * presence int followed by its value.
 */
package com.cynovio.core.model.settings

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class WorkChatAccountSettings(
  val enabled: Boolean = false,
  val lastEnabledDate: DateTime? = null,
  @SerializedName("managedChannelConversationsAllowed") val managedChannelConversationsAllowed: Boolean? = null,
  @SerializedName("customChannelsAllowed") val customChannelsAllowed: Boolean? = null
) : Parcelable {

  val managedConversationsAllowed: Boolean
    get() = managedChannelConversationsAllowed ?: false

  val customChannelsAllowedValue: Boolean
    get() = customChannelsAllowed ?: false

  fun isAccountWorkchatBroadcastEnabled(): Boolean {
    // Checks presence, not value. With both flags false this still returns true; with both null it
    // returns false.
    return managedChannelConversationsAllowed != null ||
      customChannelsAllowed != null
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(if (enabled) 1 else 0)
    parcel.writeSerializable(lastEnabledDate)
    // Writes 0 for null, or 1 followed by the value, so createFromParcel can restore null rather
    // than false.
    if (managedChannelConversationsAllowed == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(if (managedChannelConversationsAllowed) 1 else 0)
    }
    if (customChannelsAllowed == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(if (customChannelsAllowed) 1 else 0)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<WorkChatAccountSettings> {
    override fun createFromParcel(parcel: Parcel): WorkChatAccountSettings {
      return WorkChatAccountSettings(
        parcel.readInt() != 0,
        parcel.readSerializable() as DateTime?,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
      )
    }

    override fun newArray(size: Int): Array<WorkChatAccountSettings?> {
      return arrayOfNulls(size)
    }
  }
}
