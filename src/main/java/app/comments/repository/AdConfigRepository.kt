/*
 * Serves the ad configuration from local storage while it is still fresh, otherwise from the
 * remote source, with a mutex serialising the locked entry points. Successful remote fetches are
 * written to storage, and a failed refresh falls back to whatever is stored.
 */
package app.comments.repository

import app.cache2.AdConfigCache
import app.remote.AdConfigRepository as RemoteAdConfigRepository
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.AdConfig

internal class AdConfigRepository(
    private val remoteAdSource: RemoteAdConfigRepository,
    val adConfigStorage: AdConfigCache,
    private val adConfigCache: TimeoutConfig
) {
    /**
     * Kotlin's Mutex is not reentrant; refreshAdConfig takes no lock itself, so the locked methods
     * can call it inside withLock.
     */
    private val mutex = Mutex()

    suspend fun fetchAdConfigLocked(
        apiBaseUrl: String
    ): LandaZoResponse<AdConfig> {
        return mutex.withLock {
            refreshAdConfig(apiBaseUrl)
        }
    }

    suspend fun getAdConfigCached(
        apiBaseUrl: String
    ): LandaZoResponse<AdConfig> {
        return mutex.withLock {
            adConfigStorage.getAdConfig()?.takeIf {
                // The timeout is multiplied by 1000 for comparison with epoch milliseconds: 1800
                // keeps an entry fresh for 1,800,000 ms past lastRefreshedTime.
                it.lastRefreshedTime + (adConfigCache.timeoutMillis * 1000L) > System.currentTimeMillis()
            }?.let { cached ->
                return LandaZoResponse.Success(cached)
            }
            // A failed fetch here is returned unchanged, without the stored fallback that
            // refreshAdConfig applies.
            remoteAdSource.fetchAdConfig(apiBaseUrl).also { result ->
                if (result is LandaZoResponse.Success) {
                    adConfigStorage.setAdConfig(result.data)
                }
            }
        }
    }

    suspend fun refreshAdConfig(
        apiBaseUrl: String
    ): LandaZoResponse<AdConfig> {
        return when (val remote = remoteAdSource.fetchAdConfig(apiBaseUrl)) {
            is LandaZoResponse.Success -> {
                adConfigStorage.setAdConfig(remote.data)
                remote
            }
            is LandaZoResponse.Error -> {
                adConfigStorage.getAdConfig()?.let {
                    LandaZoResponse.Success(it)
                } ?: remote
            }
        }
    }
}
