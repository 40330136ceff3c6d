package app.remote

import android.os.Build
import app.landazo.errors.ErrorMapper
import kotlinx.coroutines.delay
import com.google.android.gms.internal.ads.pi1
import landaZo.common.exceptions.SPServerErrorException
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.config.Config
import services.SsoService

class ConfigRepository(private val api: SsoService) {

    // Single-attempt fetch
    suspend fun fetchConfig(spotId: String, locale: String): LandaZoResponse<Config> {
        return try {
            val response = api.b(spotId, locale)

            if (response.isSuccess()) {
                // data!! throws when a success carries no data, and the catch below turns that
                // into an error result.
                LandaZoResponse.Success(pi1.d(response.data!!))
            } else {
                // Use LandaZo-specific exception for server errors
                LandaZoResponse.Error(
                    SPServerErrorException(
                        response.error.code,
                        response.error.message
                    )
                )
            }
        } catch (e: Exception) {
            ErrorMapper.mapError(e)
        }
    }

    // Retry wrapper; only retries on API 26+
    suspend fun fetchConfigWithRetry(spotId: String, locale: String): LandaZoResponse<Config> {
        // For older devices, behave exactly like the single-attempt call
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return fetchConfig(spotId, locale)
        }

        var currentDelay = 1000L // starting delay
        val maxDelay = 2000L
        val factor = 2.0
        val retryCount = 2

        // repeat retry up to 2 times
        repeat(retryCount) {
            // At most three fetches happen in all: two inside this loop and one final call.
            val result = fetchConfig(spotId, locale)
            // Any result that is not an Error ends the retries at once.
            if (result !is LandaZoResponse.Error) return result
            delay(currentDelay)
            // currentDelay is 1000 for the first pass and 2000 for the second. A further step
            // would give 4000 but is capped at 2000.
            currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
        }

        // final attempt (no delay after last try)
        return fetchConfig(spotId, locale)
    }
}
