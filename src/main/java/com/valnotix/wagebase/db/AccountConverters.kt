package com.valnotix.wagebase.db

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cynovio.core.model.Country
import com.cynovio.core.model.Place
import com.cynovio.core.model.SubscriptionsDM
import com.cynovio.core.model.settings.AccountSettings
import java.lang.reflect.Type

class AccountConverters(
    val gson: Gson
    ) {

    /**
     * Null settings give null, not the JSON text "null", so the stored value stays null.
     */
    fun fromAccountSettings(accountSettings: AccountSettings?): String? {
        accountSettings?.let {
            return gson.toJson(accountSettings)
        }
        return null
    }

    fun toAccountSettings(settingsString: String?): AccountSettings? {
        // The TypeToken keeps the generic type. For a null or empty string, Gson returns null.
        val type: Type = object : TypeToken<AccountSettings?>() {}.type
        return gson.fromJson(settingsString, type)

    }

    fun fromSubscriptionList(subscriptionList: List<SubscriptionsDM?>?): String {
        return gson.toJson(subscriptionList).toString()
    }

    fun toSubscriptionsList(subscriptionString: String):List<SubscriptionsDM> {
        // The anonymous TypeToken subclass captures List<SubscriptionsDM?>, so Gson builds
        // SubscriptionsDM elements instead of maps.
        val type: Type = object : TypeToken<List<SubscriptionsDM?>?>() {}.type
        return gson.fromJson(subscriptionString, type)

    }

    fun fromPlace(place: Place?): String {
        // Gson writes a null place as the text "null", and toPlace reads that back as null.
        return gson.toJson(place).toString()
    }

    fun toPlace(placeString: String): Place? {
        val type: Type = object : TypeToken<Place?>() {}.type
        return gson.fromJson(placeString, type)

    }

    fun fromCountry(country: Country?): String {
        return gson.toJson(country).toString()
    }

    fun toCountry(cString: String): Country? {
        val type: Type = object : TypeToken<Country?>() {}.type
        return gson.fromJson(cString, type)

    }

}
