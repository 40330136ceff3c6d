package com.bitmovin.player.core.offline4

import android.content.Context
import android.os.Handler
import com.bitmovin.media3.exoplayer.offline.DownloadService
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.deficiency.exception.LicenseKeyMissingException
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.coroutines.ScopeProviderImpl
import com.bitmovin.player.core.api.LicenseKeyLookup
import com.bitmovin.player.core.errors.DefaultPlayerErrorSink
import com.bitmovin.player.core.events.MainEventEmitter
import com.bitmovin.player.core.license.LicenseManager
import com.bitmovin.player.core.license.LicenseState
import com.bitmovin.player.core.offline.ReadinessCheck
import com.bitmovin.player.core.offline3.OfflineManagerRegistry
import com.bitmovin.player.core.playback.DefaultConfigService
import com.bitmovin.player.core.playback.LicenseKeyHolder
import com.bitmovin.player.core.playback.RequestExecutor
import app.player.offline.LicenseErrorHandler
import app.player.offline.LicenseValidatedHandler

/**
 * Validates the player license for offline downloads.
 */
internal class OfflineDownloadController(
    context: Context,
    internal val downloadService: DownloadService,
    internal val key: String?
) : ReadinessCheck {


    private val sdkVersionCode: Int = 795081

    internal val applicationContext = context.applicationContext

    private val core: LicenseManager

    /**
     * Throws LicenseKeyMissingException when no license key is found, so construction fails before
     * any validation starts.
     */
    init {
        // Create a main event emitter, to emit into the main thread.
        val mainEventEmitter = MainEventEmitter(Handler(applicationContext.mainLooper))

        // Create an error sink, which would in turn be used by license checker.
        val errorSink = DefaultPlayerErrorSink(applicationContext, mainEventEmitter)

        // Now create a default PlayerConfig, to create a DefaultConfigService.
        val playerConfig = PlayerConfig()

        // Instantiate a DefaultConfigService, to be used by the core license checker service.
        val configService = DefaultConfigService(applicationContext, playerConfig)

        // Set the license key.
        val licenseKeyHolder = LicenseKeyHolder(LicenseKeyLookup.getLicenseKey(applicationContext) ?: throw LicenseKeyMissingException())

        // One scope provider is shared by the request executor and the license manager.
        val scopeProvider = ScopeProviderImpl()
        val requestExecutor = RequestExecutor(scopeProvider)

        // Instantiate and assign the core license checker.
        core = LicenseManager(
            scopeProvider = scopeProvider,
            eventEmitter = mainEventEmitter,
            licenseKeyHolder = licenseKeyHolder,
            configService = configService,
            deficiencyService = errorSink,
            httpService = requestExecutor,
        )

        // Subscribe to license checker events.
        mainEventEmitter.subscribe(PlayerEvent.Error::class, LicenseErrorHandler(this))
        // Both handlers are subscribed before validate() runs, so events it emits are not missed.
        mainEventEmitter.subscribe(PlayerEvent.LicenseValidated::class, LicenseValidatedHandler(this))

        // Perform the initial validation.
        core.validate()

        // Reads the license state right after validate() is called, so this is the state at that
        // moment, not a later result.
        OfflineManagerRegistry.ready = isReady()
    }

    /**
     * Only Granted counts as ready; every other license state returns false.
     */
    override fun isReady(): Boolean {
        return core.state == LicenseState.Granted
    }

}
