package app.ads3

import landaZo.core.data.remote.model.responses.LandaZoResponse
import kotlin.coroutines.Continuation

/** Hands a response to its callback (the step SdkEnabledChecker runs on Main); the continuation is unused. */
internal class SessionAction(
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val callback: (LandaZoResponse<*>) -> Unit,
    private val response: LandaZoResponse<*>,
) {
    operator fun invoke() = callback(response)
}
