package app.ads3

import landaZo.common.exceptions.SPSdkDisabledException
import landaZo.core.data.remote.model.responses.LandaZoResponse

// Forwards the result of onAvailable only when the availability response reports the SDK as enabled
internal class AvailabilityGate(private val onAvailable: () -> Any?, private val callback: (LandaZoResponse<*>) -> Unit) : (LandaZoResponse<*>) -> Unit {
    /**
     * Success data must be a Boolean. onAvailable runs only when it is true, false yields
     * SPSdkDisabledException, and errors pass through unchanged.
     */
    override fun invoke(it: LandaZoResponse<*>) {
        when (it) {
            is LandaZoResponse.Success -> if (it.data as Boolean) callback.invoke(LandaZoResponse.Success(onAvailable())) else callback.invoke(LandaZoResponse.Error<Any>(SPSdkDisabledException()))
            is LandaZoResponse.Error -> callback.invoke(LandaZoResponse.Error<Any>(it.error))
        }
    }
}
