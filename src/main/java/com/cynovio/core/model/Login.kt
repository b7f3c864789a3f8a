package com.cynovio.core.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The login (person) part of a login or registration response, with its auth token.
 */
@Parcelize
data class Login(
    val id: Long = 0,
    val token: String? = null,
    val email: String? = null,
    @SerializedName("first_name")
    val firstName: String? = null,
    @SerializedName("last_name")
    val lastName: String? = null,
) : Parcelable
