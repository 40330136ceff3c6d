package app.ads3

import landaZo.common.model.CompleteSSOResponse
import landaZo.core.data.remote.model.responses.LandaZoResponse

// Maps a complete-SSO response to the SSO user id, empty when the response has none
internal class SsoUserIdMapper(private val callback: (LandaZoResponse<*>) -> Unit) : (LandaZoResponse<*>) -> Unit {
    /**
     * Success data must be a CompleteSSOResponse or the cast throws. A null user id is delivered
     * as an empty string.
     */
    override fun invoke(it: LandaZoResponse<*>) = when (it) {
        is LandaZoResponse.Success -> callback.invoke(LandaZoResponse.Success((it.data as CompleteSSOResponse).userId.orEmpty()))
        is LandaZoResponse.Error -> callback.invoke(LandaZoResponse.Error<Any>(it.error))
    }
}
