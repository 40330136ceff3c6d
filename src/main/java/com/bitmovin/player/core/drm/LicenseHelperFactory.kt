package com.bitmovin.player.core.drm

import com.bitmovin.media3.exoplayer.drm.DefaultDrmSessionManager
import com.bitmovin.media3.exoplayer.drm.FrameworkMediaDrm
import com.bitmovin.media3.exoplayer.drm.HttpMediaDrmCallback
import com.bitmovin.media3.exoplayer.drm.OfflineLicenseHelper
import com.bitmovin.player.api.drm.DrmConfig
import com.bitmovin.player.core.errors.MessageReporter
import com.bitmovin.player.core.http.BitmovinHttpDataSourceFactory

/**
 * Makes the offline licence helper for a source's DRM config: its licence requests go to the config's licence
 * URL through the player's HTTP data sources (user agent and warning callback given).
 */
internal object LicenseHelperFactory {
    const val TAG = "OfflineLicenseHelper"

    fun create(drmConfig: DrmConfig, userAgent: String, warningCallback: MessageReporter): OfflineLicenseHelper {
        val callback = HttpMediaDrmCallback(drmConfig.licenseUrl, false, BitmovinHttpDataSourceFactory(userAgent, warningCallback))
        val manager = DefaultDrmSessionManager.Builder().setUuidAndExoMediaDrmProvider(drmConfig.uuid, FrameworkMediaDrm.DEFAULT_PROVIDER).build(callback)
        return OfflineLicenseHelper(manager, OfflineLicenseHelper.e)
    }
}
