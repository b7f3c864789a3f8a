/*
 * Builds OkHttp clients: one with only base settings and two that also attach identity headers to
 * every request. Each client starts from a shared base builder that, on API 24 only, limits
 * connections to TLS 1.2 with two cipher suites, adds a 10 MiB disk cache when a cache directory
 * exists, and logs at BASIC level. The header interceptor reads the user id and token from its
 * provider on each request, so headers follow whoever is signed in at send time rather than when
 * the client was built. Headers the caller already set on the request take priority over provider
 * values.
 */
package com.valnotix.wagebase.di

import android.os.Build
import com.valnotix.wagebase.WageBaseApplication
import com.valnotix.wagebase.legacy.util.TemporalUtils
import com.valnotix.wagebase.prefs.AppPreferences
import com.valnotix.wagebase.terminal.TerminalProvider
import com.valnotix.wagebase.users.AuthUserProvider
import com.cynovio.core.pref.APIEnvironment
import java.io.File
import java.util.Locale
import okhttp3.Cache
import okhttp3.CipherSuite
import okhttp3.ConnectionSpec
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.TlsVersion
import okhttp3.logging.HttpLoggingInterceptor
import org.joda.time.format.DateTimeFormat
import timber.log.Timber

class NetworkModule {

    /**
     * Gets no header interceptor, so no user agent, app key, user id or token is added.
     */
    fun providesNoAuthOkHttpClient(app: WageBaseApplication): OkHttpClient {
        val builder = buildBaseOkHttpClientBuilder(app)
        return builder.build()
    }

    /**
     * Identity comes from the terminal user, and the token comes from the terminal auth token.
     */
    fun providesAuthOkHttpClient(
        app: WageBaseApplication, environment: APIEnvironment,
        terminalProvider: TerminalProvider
    ): OkHttpClient {
        val builder = buildBaseOkHttpClientBuilder(app)
        addHeaderInterceptor(app, environment, terminalProvider, builder)
        return builder.build()
    }

    /**
     * Identity and token both come from the authenticated user.
     */
    fun providesAuthOkHttpAuthClient(
        app: WageBaseApplication,
        environment: APIEnvironment,
        authUserProvider: AuthUserProvider
    ): OkHttpClient {
        val builder = buildBaseOkHttpClientBuilder(app)
        addHeaderInterceptor(app, environment, authUserProvider, builder)
        return builder.build()
    }

    /**
     * The builder is returned unbuilt so callers can add interceptors; because logging is added
     * here first, it sees each request before identity headers are attached.
     */
    private fun buildBaseOkHttpClientBuilder(app: WageBaseApplication): OkHttpClient.Builder {
        val builder = OkHttpClient.Builder()

        // Restrict TLS version and cipher suites on API 24
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            builder.connectionSpecs(listOf(
                ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                    .tlsVersions(TlsVersion.TLS_1_2)
                    .cipherSuites(
                        CipherSuite.TLS_DHE_RSA_WITH_AES_128_CBC_SHA,
                        CipherSuite.TLS_RSA_WITH_AES_256_CBC_SHA)
                    .build()))
        }

        val cacheDir = app.cacheDir
        if (cacheDir != null) {
            // responses will be cached across application launches
            val httpCacheDirectory = File(cacheDir, "HttpResponseCache")
            // 10 * 1024 * 1024 gives a limit of 10,485,760 bytes.
            builder.cache(Cache(httpCacheDirectory, HTTP_RESPONSE_DISK_CACHE_MAX_SIZE.toLong()))
        }

        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
        builder.addInterceptor(loggingInterceptor)
        return builder
    }

    /**
     * Only AuthUserProvider and TerminalProvider are recognized; any other object leaves userId at
     * -1 and apiToken empty, so the provider-token branch below adds nothing.
     */
    private fun addHeaderInterceptor(
        app: WageBaseApplication, environment: APIEnvironment,
        userProvider: Any, builder: OkHttpClient.Builder
    ) {
        // Runs once per request, so provider values are read fresh each time.
        builder.addInterceptor(Interceptor { chain ->
            var userId: Long = -1
            var apiToken: String? = ""
            if (userProvider is AuthUserProvider) {
                // With no signed-in user, userId becomes -1 and the token becomes null.
                userId = if (userProvider.getAuthUser() != null) userProvider.getAuthUser()!!.userId else -1
                apiToken = if (userProvider.getAuthUser() != null) userProvider.getAuthUser()!!.token else null
            } else if (userProvider is TerminalProvider) {
                // The terminal user and the terminal token are looked up separately, so the id can
                // be set while the token is null, or the other way round.
                userId = if (userProvider.getTerminalUser() != null) userProvider.getTerminalUser()!!.id else -1
                apiToken = if (userProvider.getTerminalAuthToken() != null) userProvider.getTerminalAuthToken()!!.token else null
            }
            // These reads use the original request, before any rewriting, and decide below whether
            // caller-supplied values are kept.
            val existingTokenHeader =
                chain.request().headers[TOKEN_HEADER]
            val existingAuthHeader =
                chain.request().headers[AUTH_HEADER]
            val existingUserIdHeader =
                chain.request().headers[USER_ID_HEADER]
            // header() replaces any existing value, so User-Agent and W-Key always overwrite what
            // the caller set.
            val requestBuilder =
                chain.request()
                    .newBuilder()
                    .header(USER_AGENT_HEADER, app.userAgentString)
                    .header(APP_KEY, app.appKey)

            // only add user id header if it's not already in the request and the user id is valid
            if (!(existingUserIdHeader != null || AppPreferences.isUserIdInvalid(userId))) {
                requestBuilder.header(USER_ID_HEADER, userId.toString())
            }

            // add additional environment-specific headers as specified in the environment
            val addlHeaders = environment.environmentSpecificHeaders
            if (!addlHeaders.isEmpty()) {
                for (header in addlHeaders.keys) {
                    val value = addlHeaders[header]
                    // A null value is sent as an empty header.
                    requestBuilder.addHeader(header, value ?: "")
                }
            }

            // If a token header already exists, use it for Authorization.
            // Otherwise, fall back to the token from the user provider.
            if (existingTokenHeader != null && existingAuthHeader == null) {
                // Case table: a caller W-Token without Authorization gets Authorization "Bearer "
                // plus that token (W-Token: abc gives Bearer abc). If both are present, both are
                // left unchanged. With no caller W-Token and a non-empty provider token, both
                // headers are set from the provider. Otherwise neither header is touched.
                requestBuilder.header(AUTH_HEADER, "Bearer " + chain.request().headers[TOKEN_HEADER])
            } else if (existingTokenHeader == null && apiToken != null && apiToken.isNotEmpty()) {
                requestBuilder.header(TOKEN_HEADER, apiToken)
                requestBuilder.header(AUTH_HEADER, "Bearer $apiToken")
            }
            val recreatedRequest = requestBuilder.build()
            // Only header names are logged, never their values.
            Timber.d("addHeaderInterceptor: header names are %s", recreatedRequest.headers.names())
            chain.proceed(recreatedRequest)
        })
    }

    companion object {
        const val AUTH_OKHTTP_NAMED = "OkHttpClient_Auth"

        const val UNAUTH_OKHTTP_NAMED = "OkHttpClient_Unauth"

        private const val HTTP_RESPONSE_DISK_CACHE_MAX_SIZE = 10 * 1024 * 1024
        private const val USER_AGENT_HEADER = "User-Agent"
        private const val APP_KEY = "W-Key"
        private const val TOKEN_HEADER = "W-Token"
        private const val USER_ID_HEADER = "W-UserId"

        private const val AUTH_HEADER = "Authorization"

        private const val dateTimeFormatPattern = "EEE, dd MMM YYYY HH:mm:ss Z"
        private val formatter = DateTimeFormat.forPattern(dateTimeFormatPattern).withLocale(Locale.US)
        private val iso8601Formatter = TemporalUtils.ISO_8601_FORMATTER
    }
}
