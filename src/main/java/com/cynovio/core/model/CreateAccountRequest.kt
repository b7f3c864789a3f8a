/*
 * Builds the signup request for creating an account, either tied to a place or carrying only a
 * business name. Both factory methods fill in the same fixed referral page and the device's
 * default time zone id. They leave email, password and phone null, set planId, industryId and
 * employeeCount to 0, and keep token at its default of true.
 */
package com.cynovio.core.model

import com.cynovio.core.model.v3.WIWPlaceCreateRequest
import java.util.TimeZone

data class CreateAccountRequest(
        val planId: Long,
        val refPage: String?,
        val email: String?,
        val password: String?,
        val token: Boolean = true,
        val timezoneId: String?,
        val company: String?,
        val phone: String?,
        val industryId: Long,
        val employeeCount: Long,
        val allowDuplicatePlace: Boolean = false,
        val place: WIWPlaceCreateRequest?
) {

    companion object {
        /**
         * The company comes from the place's businessName. The duplicate flag defaults to false
         * and is passed through as allowDuplicatePlace.
         */
        @JvmStatic
        fun requestForPlace(place: WIWPlaceCreateRequest, duplicate: Boolean = false) =
                CreateAccountRequest(
                        refPage = "app-signup-android",
                        timezoneId = TimeZone.getDefault().id,
                        place = place,
                        company = place.businessName,
                        phone = null,
                        email = null,
                        password = null,
                        industryId = 0,
                        planId = 0,
                        employeeCount = 0,
                        allowDuplicatePlace = duplicate
                )

        /**
         * Same values as requestForPlace, except that place is null and company is taken straight
         * from businessName.
         */
        @JvmStatic
        fun requestWithoutPlace(businessName: String, duplicate: Boolean = false) =
                CreateAccountRequest(
                        refPage = "app-signup-android",
                        timezoneId = TimeZone.getDefault().id,
                        place = null,
                        company = businessName,
                        phone = null,
                        email = null,
                        password = null,
                        industryId = 0,
                        planId = 0,
                        employeeCount = 0,
                        allowDuplicatePlace = duplicate
                )
    }
}
