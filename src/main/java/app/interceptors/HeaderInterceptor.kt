/*
 * Adds device, app, auth and tracking headers to each request this OkHttp interceptor sees, then
 * stores tokens returned in the response headers. Values come from the build, the screen
 * configuration and a SharedPreferencesManager. The page view id is kept in PageViewHolder after
 * the first non-empty read from preferences. All request headers are set before the call proceeds,
 * and the response is only inspected afterwards.
 */
package app.interceptors

import android.content.SharedPreferences
import android.os.Build
import okhttp3.Response as ApiError
import okhttp3.Interceptor
import okhttp3.Request.Builder as RequestBuilder
import okhttp3.Interceptor.Chain
import state.PageViewHolder
import storage.SharedPreferencesProvider
import app.ui.ResourceProvider
import landazo.core.preferences.CacheKey
import landazo.core.preferences.SharedPreferencesManager
import landazo.core.preferences.StorageMode
import java.net.HttpURLConnection
import java.util.Locale

class HeaderInterceptor(
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    private val resourceProvider: ResourceProvider
) : Interceptor {
    /**
     * This is read on each access, so the screen configuration and package name come from the
     * provider's current context.
     */
    private val context get() = resourceProvider.context

    override fun intercept(chain: Chain): ApiError {
        val sdkVersion = Build.VERSION.SDK_INT
        // The provider must really be a SharedPreferencesManager, otherwise this cast throws
        // ClassCastException and no request is sent.
        val preferences = sharedPreferencesProvider as SharedPreferencesManager
        val newRequest = chain.request().newBuilder()
            .apply {
                addHeader(
                    "User-Agent",
                    "LandaZo/1.22.7  (Linux; U; Android $sdkVersion; ${Locale.getDefault().language}; ${Build.MODEL} Build/1.22.7)"
                )
                addHeader("x-moblie-gw-version", "v1.0.0")
                val smallestScreenWidthDp = context.resources.configuration.smallestScreenWidthDp
                // Devices with a smallest width of 600dp or more count as tablets
                addHeader("x-platform", if (smallestScreenWidthDp >= 600) "android_tablet" else "android_phone")
                addHeader("x-platform-version", sdkVersion.toString())
                addHeader("x-spot-id", preferences.getSpotId())
                addHeader("x-app-version", resourceProvider.versionName)
                addHeader("x-app-scheme", context.packageName)
                addHeader("x-sdk-version", "1.22.7")
                addHeader("authorization", preferences.getAuthToken())
                // The OpenWeb header is sent only when a platform token is stored; a null token
                // leaves it out.
                preferences.getPlatformToken()?.let { addHeader("x-openweb-token", it) }
                addHeader("x-guid", preferences.getGuid())

                // The page view id is cached in memory and read from storage only once
                var pageViewId = PageViewHolder.pageViewId
                // If storage also yields an empty id, the holder stays empty, so storage is read
                // again on the next request and no page view header is sent.
                if (pageViewId.isEmpty()) {
                    val cacheKey = CacheKey.UNIQUE_PAGE_VIEW_ID
                    val encrypted = cacheKey.isEncrypted
                    val sharedPreferences: SharedPreferences = if (encrypted) {
                        preferences.getEncryptedPreferences()
                    } else {
                        preferences.defaultPreferences
                    }
                    val prefKey = cacheKey.prefKey
                    val defaultValue = ""
                    // Encrypted keys under LOCAL_ENCRYPTION are read through decryptData; every
                    // other case reads the string straight from the chosen preferences.
                    val stored: Any? = if (encrypted && preferences.encryptionMode == StorageMode.LOCAL_ENCRYPTION) {
                        preferences.decryptData(cacheKey, defaultValue)
                    } else {
                        when (String::class) {
                            String::class -> sharedPreferences.getString(prefKey, defaultValue)
                            Int::class -> sharedPreferences.getInt(prefKey, defaultValue as Int)
                            Boolean::class -> sharedPreferences.getBoolean(prefKey, defaultValue as Boolean)
                            Float::class -> sharedPreferences.getFloat(prefKey, defaultValue as Float)
                            Long::class -> sharedPreferences.getLong(prefKey, defaultValue as Long)
                            else -> null
                        }
                    }
                    // A null result falls back to the empty default before it is cached.
                    pageViewId = (stored ?: defaultValue) as String
                    PageViewHolder.pageViewId = pageViewId
                }
                if (pageViewId.isNotEmpty()) {
                    addHeader("x-landazo-page-view-id", pageViewId)
                }
            }.build()

        // Tokens saved below only affect later requests, since this request's headers are already
        // built.
        val response = chain.proceed(newRequest)

        with(response) {
            // The authorization header of a 403 reply is ignored, so a forbidden response never
            // replaces the stored token.
            if (code != HttpURLConnection.HTTP_FORBIDDEN) {
                header("authorization", null)?.let {
                    preferences.save(CacheKey.AUTH_TOKEN, it, false)
                }
            }

            // The OpenWeb token is saved whatever the status code, 403 included.
            header("x-openweb-token", null)?.let {
                preferences.save(CacheKey.OPENWEB_TOKEN, it, false)
            }
        }

        return response
    }
}
