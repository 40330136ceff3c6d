package com.bitmovin.player.core.drm

import android.util.Pair
import com.bitmovin.media3.exoplayer.drm.DrmSession
import com.bitmovin.media3.exoplayer.drm.OfflineLicenseHelper
import com.bitmovin.player.api.drm.DrmConfig
import com.bitmovin.player.core.errors.MessageReporter
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import support.DefaultMessageReporter

/**
 * The offline licence helpers OfflineLicenseUpdater calls: the helper for a DRM config
 * (LicenseHelperFactory) and the remaining licence / playback durations of a stored licence.
 */
object DrmLicenseUtils {
    @JvmField
    val LOGGER: Logger = LoggerFactory.getLogger(DrmLicenseUtils::class.java)

    const val RELEASE_ERROR_MESSAGE = "Releasing the offline DRM license failed."

    @JvmStatic
    fun createOfflineLicenseHelper(drmConfig: DrmConfig, userAgent: String, messageReporter: MessageReporter): OfflineLicenseHelper =
        LicenseHelperFactory.create(drmConfig, userAgent, messageReporter)

    /** Licence and playback seconds left of the stored licence (key set id). */
    @JvmStatic
    @Throws(DrmSession.DrmSessionException::class)
    fun getRemainingLicenseDuration(drmConfig: DrmConfig, userAgent: String, license: ByteArray): Pair<Long, Long>? =
        createOfflineLicenseHelper(drmConfig, userAgent, DefaultMessageReporter(0)).getLicenseDurationRemainingSec(license)
}
