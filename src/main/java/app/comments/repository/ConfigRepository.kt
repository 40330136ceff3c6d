/*
 * Provides the SDK config, either from storage while it is within its validation window or from a
 * remote fetch with retry, under a mutex. A successful fetch updates the in-memory config, the
 * per-spot JSON map in the store, the stored language and the timeout used by the freshness check.
 * A failed fetch falls back to the stored config.
 */
package app.comments.repository

import app.cache2.ConfigLoader
import app.remote.ConfigRepository as RemoteConfigRepository
import com.google.gson.Gson as JsonEventSerializer
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.LogHelper
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.exceptions.SdkDisabledException
import landaZo.core.domain.model.config.Config
import landazo.core.preferences.CacheKey

internal class ConfigRepository(
    private val configStorage: ConfigLoader,
    private val remoteSource: RemoteConfigRepository,
    private val configCache: TimeoutConfig
) {
    private val mutex = Mutex()

    suspend fun fetchConfigLocked(
        spotId: String,
        referer: String
    ): LandaZoResponse<Config> {
        return mutex.withLock {
            refreshConfig(spotId, referer)
        }
    }

    suspend fun getConfigCached(
        spotId: String,
        referer: String
    ): LandaZoResponse<Config> {
        return mutex.withLock {
            configStorage.getConfig()?.takeIf {
                // The timeout is the value refreshConfig last set from the config, multiplied by
                // 1000 to get milliseconds, so the default 1800 keeps a config fresh for 30
                // minutes.
                it.lastRefreshedTime + (configCache.timeoutMillis * 1000L) > System.currentTimeMillis()
            }?.let { cached ->
                return LandaZoResponse.Success(cached)
            }
            refreshConfig(spotId, referer)
        }
    }

    /**
     * Returns Error(SdkDisabledException) when nothing is stored, and makes no remote call.
     */
    fun getStoredConfig(): LandaZoResponse<Config> {
        val config = configStorage.getConfig()
            ?: return LandaZoResponse.Error(SdkDisabledException())
        return LandaZoResponse.Success(config)
    }

    suspend fun refreshConfig(
        spotId: String,
        referer: String
    ): LandaZoResponse<Config> {
        return when (val remote = remoteSource.fetchConfigWithRetry(spotId, referer)) {

            is LandaZoResponse.Error -> {
                LogHelper.logError("Error fetching remote config - ${remote.error.message}", remote.error)
                // Any stored config replaces the error, however old it is.
                configStorage.getConfig()?.let {
                    LandaZoResponse.Success(it)
                } ?: remote
            }

            is LandaZoResponse.Success -> {
                val config  = remote.data
                configStorage.cachedConfig = config

                // Stored configs are kept per spot id as one JSON map
                val store = configStorage.store
                val configs = store.getConfigs()
                // Writing under the init id overwrites that spot's earlier entry and keeps the
                // entries of other spots.
                configs[config.init?.id ?: ""] = config.toJson()
                store.putString(CacheKey.CONFIG, JsonEventSerializer().toJson(configs), false)

                // Keeps only the part of the locale before the first underscore, so "en_US"
                // becomes "en".
                var language = config.mobileSdk?.locale?.split("_")?.get(0)
                // "iw" is the old language code for Hebrew
                if (language == "iw") {
                    language = "he"
                }
                if (language != null) {
                    store.putString(CacheKey.CONFIG_LANGUAGE, language, false)
                }

                // A missing value defaults to 1800, and a zero or negative value leaves the
                // previous timeout in place.
                val validationTimeSeconds = config.mobileSdk?.configValidationTimeSeconds ?: 1800L
                if (validationTimeSeconds > 0L) {
                    configCache.timeoutMillis = validationTimeSeconds
                }
                remote
            }
        }
    }
}
