/*
 * Validates the player license in the background. validate launches a coroutine on the manager's
 * own scope. The coroutine builds a request from the license key and config, serializes it to JSON
 * and hands it to the resource loader. If the response counts as granted, state moves to Granted
 * and a LicenseValidated event is emitted. Load failures are logged and turned into a fallback
 * item instead of being thrown. dispose cancels the scope, so any validation still running there
 * is cancelled.
 */
package com.bitmovin.player.core.license

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.data.AnalyticsLicenseData
import com.bitmovin.player.api.event.data.LicenseData
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.errors.PlayerErrorSink
import com.bitmovin.player.core.events.EventEmitter2
import com.bitmovin.player.core.playback.LabeledItem
import com.bitmovin.player.core.playback.LicenseKeyHolder
import com.bitmovin.player.core.playback.PlayerConfigService
import com.bitmovin.player.core.playback.RequestType
import com.bitmovin.player.core.playback.ResourceLoader
import kotlinx.serialization.json.Json
import org.slf4j.LoggerFactory
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.net.URL

internal class LicenseManager(
    scopeProvider: ScopeProvider,
    private val eventEmitter: EventEmitter2,
    private val licenseKeyHolder: LicenseKeyHolder,
    private val configService: PlayerConfigService,
    private val deficiencyService: PlayerErrorSink,
    private val httpService: ResourceLoader,
) : LicenseValidator {
    
    private val scope = scopeProvider.createScope(null)
    /**
     * Starts as Pending and is changed only by onLicenseGranted, which sets Granted; nothing shown
     * resets it.
     */
    var state: LicenseState = LicenseState.Pending
        private set
    
    override fun validate() {
        scope.launch {
            // Sending license request
            val request = LicenseRequest.from(
                key = licenseKeyHolder.licenseKey,
                origin = configService.packageName,
                config = configService
            )
            // Suspends until the loader returns; this call never throws because it catches every
            // failure.
            val response = sendLicenseRequest(request)

            if (response.isGranted()) {
                onLicenseGranted()
            }
        }
    }

    override fun dispose() {
        scope.cancel(null)
    }

    /**
     * The cast fails for a result that is not a LabeledItem, and runCatching turns that failure,
     * like a bad URL or a load error, into the fallback.
     */
    private suspend fun sendLicenseRequest(request: LicenseRequest): LabeledItem = runCatching {
        httpService.load(
            configService.maxBufferSize.toLong(),
            Json.encodeToString(LicenseRequest.serializer(), request),
            URL(configService.licenseUrl),
            emptyMap<String, String>(),
        ) as LabeledItem
    }.getOrElse {
        logger.warn("Could not send license request. Cause: $it")
        LabeledItem.DefaultLabeledItem(null, 1)
    }

    private fun onLicenseGranted() {
        state = LicenseState.Granted

        val event = PlayerEvent.LicenseValidated(
            LicenseData(
                AnalyticsLicenseData(
                    null
                )
            )
        )
        // Emitted only after state is already Granted, so listeners see the updated state.
        eventEmitter.emit(event)
    }
}

private val logger = LoggerFactory.getLogger(LicenseManager::class.java)
