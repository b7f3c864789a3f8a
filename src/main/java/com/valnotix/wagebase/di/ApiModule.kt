/*
 * Dagger module that builds the Retrofit service interfaces for the app's HTTP APIs. Each endpoint
 * provider wraps the injected APIEnvironment in a typed endpoint object. Each API provider pairs
 * one of those endpoints with a Gson configuration and passes both, with the shared OkHttpClient,
 * to buildRetrofit. Gson comes in three forms: the injected Gson as is, the injected GsonBuilder
 * with per-API settings, or, for MercuryApi alone, a fresh builder. The private DateTime adapter
 * is registered only for ShiftBreaksApi.
 */
package com.valnotix.wagebase.di

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.valnotix.wagebase.legacy.api.TempMonolithApiV2
import com.valnotix.wagebase.legacy.api.V2Api
import com.valnotix.wagebase.legacy.api.V3Api
import com.valnotix.wiw.mercury.MercuryApi
import com.cynovio.core.api.LocationsApi
import com.cynovio.core.api.LoginApi
import com.cynovio.core.api.LoginApiMonolith
import com.cynovio.core.api.PositionsApi
import com.cynovio.core.api.PunchApi
import com.cynovio.core.api.PunchJankApi
import com.cynovio.core.api.ShiftBreaksApi
import com.cynovio.core.api.ShiftsApi
import com.cynovio.core.api.SitesApi
import com.cynovio.core.api.TerminalApi
import com.cynovio.core.api.TimesV2Api
import com.cynovio.core.api.UsersApi
import com.cynovio.core.api.Version3API
import com.cynovio.core.api.WorkgroupApi
import com.cynovio.core.pref.APIEndpoint
import com.cynovio.core.pref.APIEnvironment
import com.cynovio.core.pref.LoginApiEndpoint
import com.cynovio.core.pref.MercuryAPIEndpoint
import com.cynovio.core.pref.PlatformApiEndpoint
import com.cynovio.core.pref.Version3APIEndpoint
import com.cynovio.core.pref.CynoVioAPIEndpoint
import dagger.Module
import dagger.Provides
import java.io.IOException
import javax.inject.Singleton
import okhttp3.OkHttpClient
import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

@Module
class ApiModule {


    /**
     * Gson adapter for Joda DateTime that writes ISO-8601 text and reads it leniently; an
     * unparseable string yields null rather than an exception, so one bad timestamp leaves that
     * field empty instead of failing the whole response.
     */
    private val iso8601DateTimeAdapter: TypeAdapter<DateTime> = object : TypeAdapter<DateTime>() {
        // Strict ISO date-time format, used for printing and as the first parse attempt.
        internal val formatter = ISODateTimeFormat.dateTime()

        override fun write(out: JsonWriter, value: DateTime?) {
            // A null DateTime is always emitted as JSON null. If the writer is set to skip nulls,
            // the flag is switched on for this one value and then restored to false, its prior
            // value, so the writer's settings are unchanged afterwards.
            if (value == null) {
                if (out.serializeNulls) {
                    out.nullValue()
                } else {
                    out.setSerializeNulls(true)
                    out.nullValue()
                    out.setSerializeNulls(false)
                }

            } else {
                // Prints in the value's own zone, so the offset written is the one the DateTime
                // carries and not the device default.
                val dateTimeStr = formatter.withZone(value.zone).print(value)
                out.value(dateTimeStr)
            }

        }

        @Throws(IOException::class)
        override fun read(input: JsonReader): DateTime? {
            // A JSON null must be consumed with nextNull before returning, or the reader stays
            // positioned on it and the next read fails.
            if (input.peek() == JsonToken.NULL) {
                input.nextNull()
                return null
            }
            val str = input.nextString() ?: return null

            // Try ISO format
            var dateTime = try {
                // First attempt uses the strict format; the IllegalArgumentException thrown for a
                // non-matching string becomes null so the fallback can run.
                formatter.parseDateTime(str)
            } catch (e: IllegalArgumentException) {
                null
            }

            if (dateTime != null) {
                return dateTime
            }

            // Fall back to Joda's general parser
            dateTime = try {
                // Second attempt uses DateTime.parse, which accepts a wider range of ISO-8601
                // forms than the strict formatter.
                DateTime.parse(str)
            } catch (e: IllegalArgumentException) {
                null
            }

            if (dateTime != null) {
                return dateTime
            }

            // Both parsers rejected the string, so it is logged at debug level and the field
            // deserializes to null.
            Timber.d("Unable to correctly parse date/time: $str")

            return null
        }
    }

    @Provides
    @Singleton
    fun providesLoginApiEndpoint(environment: APIEnvironment): LoginApiEndpoint {
        return LoginApiEndpoint(environment)
    }

    @Provides
    @Singleton
    fun providesVersionsApiEndpoint(environment: APIEnvironment): Version3APIEndpoint {
        return Version3APIEndpoint(environment)
    }

    @Provides
    @Singleton
    fun providesMercuryApiEndpoint(environment: APIEnvironment): MercuryAPIEndpoint {
        return MercuryAPIEndpoint(environment)
    }

    @Provides
    @Singleton
    fun providesPlatformApiEndpoint(apiEnvironment: APIEnvironment): PlatformApiEndpoint {
        return PlatformApiEndpoint(apiEnvironment)
    }

    @Provides
    @Singleton
    fun providesCynoVioAPIEndpoint(environment: APIEnvironment): CynoVioAPIEndpoint {
        return CynoVioAPIEndpoint(environment)
    }

    /**
     * Providers that take a Gson use its configuration unchanged, and the endpoint type they
     * inject decides the base URL the service talks to.
     */
    @Provides
    @Singleton
    fun providesLocationsApi(gson: Gson,
                             endpoint: CynoVioAPIEndpoint,
                             okHttpClient: OkHttpClient): LocationsApi {
        return buildRetrofit(gson, endpoint, okHttpClient, LocationsApi::class.java)
    }

    @Provides
    @Singleton
    fun providesLoginApi(gsonBuilder: GsonBuilder,
                         endpoint: LoginApiEndpoint,
                         okHttpClient: OkHttpClient): LoginApi {
        // IDENTITY naming uses property names as JSON keys exactly as written, replacing whatever
        // naming policy the injected builder carried.
        val gson = gsonBuilder
            .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
            .create()
        return buildRetrofit(gson, endpoint, okHttpClient, LoginApi::class.java)
    }

    @Provides
    @Singleton
    fun providesLoginApiMonolith(gson: Gson,
                                 endpoint: CynoVioAPIEndpoint,
                                 okHttpClient: OkHttpClient): LoginApiMonolith {
        return buildRetrofit(gson, endpoint, okHttpClient, LoginApiMonolith::class.java)
    }

    @Provides
    @Singleton
    fun providesMercuryApi(endpoint: MercuryAPIEndpoint,
                           okHttpClient: OkHttpClient): MercuryApi {
        // Built from a fresh GsonBuilder rather than the injected one, so none of the shared
        // settings apply; serializeNulls makes null properties appear in request bodies as
        // explicit JSON nulls.
        val gson = GsonBuilder()
            .serializeNulls()
            .create()

        return buildRetrofit(gson, endpoint, okHttpClient, MercuryApi::class.java)
    }

    @Provides
    @Singleton
    fun providesPositionsApi(gson: Gson,
                             endpoint: CynoVioAPIEndpoint,
                             okHttpClient: OkHttpClient): PositionsApi {
        return buildRetrofit(gson, endpoint, okHttpClient, PositionsApi::class.java)
    }

    @Provides
    @Singleton
    fun providesShiftBreaksApi(gsonBuilder: GsonBuilder,
                               endpoint: Version3APIEndpoint,
                               okHttpClient: OkHttpClient): ShiftBreaksApi {
        // Same IDENTITY naming as the other builder-based APIs, plus the ISO DateTime adapter, so
        // DateTime values for this service are written and read through it.
        val gson = gsonBuilder
            .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
            .registerTypeAdapter(DateTime::class.java, iso8601DateTimeAdapter)
            .create()
        return buildRetrofit(gson, endpoint, okHttpClient, ShiftBreaksApi::class.java)
    }

    @Provides
    @Singleton
    fun providesShiftsApi(gson: Gson, endpoint: CynoVioAPIEndpoint, okHttpClient: OkHttpClient): ShiftsApi {
        return buildRetrofit(gson, endpoint, okHttpClient, ShiftsApi::class.java)
    }

    @Provides
    @Singleton
    fun providesSitesApi(gson: Gson, endpoint: CynoVioAPIEndpoint, okHttpClient: OkHttpClient): SitesApi {
        return buildRetrofit(gson, endpoint, okHttpClient, SitesApi::class.java)
    }

    @Provides
    @Singleton
    fun providesTerminalApi(gsonBuilder: GsonBuilder, endpoint: Version3APIEndpoint, okHttpClient: OkHttpClient): TerminalApi {
        // Creates Gson from the injected builder without setting a naming policy, unlike the
        // builder-based providers that set IDENTITY.
        val gson = gsonBuilder.create()
        return buildRetrofit(gson, endpoint, okHttpClient, TerminalApi::class.java)
    }

    @Provides
    @Singleton
    fun providesTimesV2Api(gson: Gson, endpoint: CynoVioAPIEndpoint, okHttpClient: OkHttpClient): TimesV2Api {
        return buildRetrofit(gson, endpoint, okHttpClient, TimesV2Api::class.java)
    }

    @Provides
    @Singleton
    fun providesUsersApi(gson: Gson, endpoint: CynoVioAPIEndpoint, okHttpClient: OkHttpClient): UsersApi {
        return buildRetrofit(gson, endpoint, okHttpClient, UsersApi::class.java)
    }

    @Provides
    @Singleton
    fun providesVersion3Api(gsonBuilder: GsonBuilder, endpoint: Version3APIEndpoint, okHttpClient: OkHttpClient): Version3API {
        val gson = gsonBuilder
            .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
            .create()
        return buildRetrofit(gson, endpoint, okHttpClient, Version3API::class.java)
    }

    @Provides
    @Singleton
    fun providesWorkgroupApi(gsonBuilder: GsonBuilder, endpoint: PlatformApiEndpoint, okHttpClient: OkHttpClient): WorkgroupApi {
        val gson = gsonBuilder
            .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
            .create()
        return buildRetrofit(gson, endpoint, okHttpClient, WorkgroupApi::class.java)
    }

    @Provides
    @Singleton
    fun providesPunchApi(gsonBuilder: GsonBuilder, endpoint: CynoVioAPIEndpoint, okHttpClient: OkHttpClient): PunchApi {
        val gson = gsonBuilder
            .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
            .create()
        return buildRetrofit(gson, endpoint, okHttpClient, PunchApi::class.java)
    }

    @Provides
    @Singleton
    fun providesPunchJankApi(gsonBuilder: GsonBuilder, endpoint: CynoVioAPIEndpoint, okHttpClient: OkHttpClient): PunchJankApi {
        // As with TerminalApi, the builder is used here without setting a naming policy.
        val gson = gsonBuilder
            .create()
        return buildRetrofit(gson, endpoint, okHttpClient, PunchJankApi::class.java)
    }

    @Provides
    @Singleton
    fun providesV2Api(gson: Gson, endpoint: CynoVioAPIEndpoint, okHttpClient: OkHttpClient): V2Api {
        return buildRetrofit(gson, endpoint, okHttpClient, V2Api::class.java)
    }

    @Provides
    @Singleton
    fun providesV3Api(gson: Gson, endpoint: Version3APIEndpoint, okHttpClient: OkHttpClient): V3Api {
        return buildRetrofit(gson, endpoint, okHttpClient, V3Api::class.java)
    }


    @Provides
    @Singleton
    fun providesTempMonolithApiV2(gson: Gson, endpoint: CynoVioAPIEndpoint, okHttpClient: OkHttpClient): TempMonolithApiV2 {
        return buildRetrofit(gson, endpoint, okHttpClient, TempMonolithApiV2::class.java)
    }

    private fun <T> buildRetrofit(gson: Gson, apiEndpoint: APIEndpoint, okHttpClient: OkHttpClient, type: Class<T>): T {
        val retrofitBuilder = Retrofit.Builder()
        // Retrofit rejects a base URL whose path does not end in a slash, so each endpoint's url
        // must end with one or this call throws IllegalArgumentException.
        retrofitBuilder.baseUrl(apiEndpoint.url)
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson))
        // Both RxJava 2 and RxJava 1 call adapters are registered, so service methods may return
        // the reactive types of either library; Retrofit asks the factories in the order they were
        // added.
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        retrofitBuilder.addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        retrofitBuilder.client(okHttpClient)
        return retrofitBuilder.build().create(type)
    }

}
