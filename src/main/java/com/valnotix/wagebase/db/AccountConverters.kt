/*
 * Room type converters that store account settings, subscriptions, place, country and string lists
 * as Gson JSON text, and DateTime values as epoch milliseconds. Because the class is a
 * ProvidedTypeConverter, the database builder must be given an instance via addTypeConverter. Each
 * from/to pair round-trips through the same Gson instance.
 */
package com.valnotix.wagebase.db

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cynovio.core.model.Country
import com.cynovio.core.model.Place
import com.cynovio.core.model.SubscriptionsDM
import com.cynovio.core.model.settings.AccountSettings
import java.lang.reflect.Type
import org.joda.time.DateTime

@ProvidedTypeConverter
class AccountConverters(
    val gson: Gson
    ) {

    @TypeConverter
    fun fromAccountSettings(accountSettings: AccountSettings?): String? {
        // Null settings become SQL NULL rather than JSON text.
        accountSettings?.let {
            return gson.toJson(accountSettings)
        }
        return null
    }

    @TypeConverter
    fun toAccountSettings(settingsString: String?): AccountSettings? {
        // The anonymous TypeToken subclass captures the full type for Gson to read into.
        val type: Type = object : TypeToken<AccountSettings?>() {}.type
        return gson.fromJson(settingsString, type)

    }

    @TypeConverter
    fun fromSubscriptionList(subscriptionList: List<SubscriptionsDM?>?): String {
        // Gson writes a null list as the text "null", which reads back as null.
        return gson.toJson(subscriptionList)
    }

    @TypeConverter
    fun toSubscriptionsList(subscriptionString: String):List<SubscriptionsDM> {
        // The generic TypeToken keeps the element type, so each element is built as
        // SubscriptionsDM rather than as a generic map.
        val type: Type = object : TypeToken<List<SubscriptionsDM?>?>() {}.type
        return gson.fromJson(subscriptionString, type)

    }

    @TypeConverter
    fun fromPlace(place: Place?): String {
        // A null place is stored as the text "null", and toPlace turns that text back into null.
        return gson.toJson(place)
    }

    @TypeConverter
    fun toPlace(placeString: String): Place? {
        val type: Type = object : TypeToken<Place?>() {}.type
        return gson.fromJson(placeString, type)

    }

    @TypeConverter
    fun fromCountry(country: Country?): String {
        // As with place, a null country is stored as the text "null".
        return gson.toJson(country)
    }

    @TypeConverter
    fun toCountry(countryString: String): Country? {
        val type: Type = object : TypeToken<Country?>() {}.type
        return gson.fromJson(countryString, type)

    }

    /**
     * Account dates are stored as epoch milliseconds, so they read back in the default time zone.
     */
    @TypeConverter
    fun fromDateTime(dateTime: DateTime?): Long? = dateTime?.millis

    @TypeConverter
    fun toDateTime(millis: Long?): DateTime? = millis?.let { DateTime(it) }

    @TypeConverter
    fun fromStringList(list: List<String>): String = gson.toJson(list)

    @TypeConverter
    fun toStringList(listString: String): List<String> {
        // For example, the text ["a","b"] reads back as a two-element list of "a" and "b".
        val type: Type = object : TypeToken<List<String>>() {}.type
        return gson.fromJson(listString, type)
    }

}
