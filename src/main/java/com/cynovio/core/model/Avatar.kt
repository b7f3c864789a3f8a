/*
 * Builds an avatar image URL from a template, pulls a hash from the url path and copies its three
 * fields to and from an Android Parcel. getUrlForGivenFormat picks a base URL, swaps in a size
 * name from getSizeValue and may add a query flag.
 */
package com.cynovio.core.model

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import com.google.gson.annotations.SerializedName
import java.net.MalformedURLException
import java.net.URL

data class Avatar(
  val url: String? = "",
  @SerializedName("cacheUrl") val cacheUrl: String? = "",
  val size: String
) : Parcelable {

  private val logtag: String = Avatar::class.java.simpleName

  fun getUrlForGivenFormat(aSize: Int, showPlaceholder: Boolean = true): String {
    // cacheUrl wins over url; if both are null or empty, baseUrl is "".
    val baseUrl: String = if (!cacheUrl.isNullOrEmpty())
      cacheUrl
    else if (!url.isNullOrEmpty())
      url
    else
      ""

    var result = ""

    if (baseUrl.isNotEmpty()) {
      val sizeName = getSizeValue(aSize)
      result = baseUrl.replace("%s", sizeName)
    }

    // The flag is appended even when result is empty, so that case returns just "?default=f".
    if (!showPlaceholder)
      result += "?default=f"

    return result
  }

  fun getHash(): String {
    return try {
      // A path that starts with "/" splits with an empty first element. The path "/abc/80" gives
      // "abc". An empty path has no index 1, so the result is "".
      URL(url).path.split("/").getOrElse(1) { "" }
    } catch (ex: MalformedURLException) {
      Log.e(logtag, "mUrl is malformed: $url", ex)
      ""
    }
  }

  /* Maps a pixel size to the size name substituted into the avatar URL,
   * falling back to the full-size original.
   */
  private fun getSizeValue(aSize: Int): String {
    // Both ends of each range are included: 64 maps to "mini" and 65 to "small". Zero and negative
    // sizes map to "micro".
    return when (aSize) {
      in Int.MIN_VALUE..32 -> "micro"
      in 33..64 -> "mini"
      in 65..128 -> "small"
      in 129..256 -> "medium"
      in 257..512 -> "large"
      else -> "original"
    }
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(url)
    parcel.writeString(cacheUrl)
    parcel.writeString(size)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<Avatar> {
      // Reads url, cacheUrl and size in the order writeToParcel wrote them. The !! on size throws
      // if that string is null.
      override fun createFromParcel(parcel: Parcel): Avatar {
        return Avatar(
          parcel.readString(),
          parcel.readString(),
          parcel.readString()!!
        )
      }

      override fun newArray(size: Int): Array<Avatar?> {
        return arrayOfNulls(size)
      }
    }
  }
}
