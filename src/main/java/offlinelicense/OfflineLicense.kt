package offlinelicense

import com.bitmovin.player.core.drm.LicenseHelperFactory
import com.bitmovin.player.core.drm2.DrmFileStorage
import com.bitmovin.player.core.errors.MessageReporter
import com.bitmovin.player.core.offline2.OfflineContentFiles
import com.bitmovin.player.core.offline4.OfflineContentManager2

/**
 * Renews the offline DRM licence stored for the manager's content through the licence server of the content's
 * DRM config and stores the renewed key set id. False when no licence is stored or the content has no DRM config.
 */
internal fun updateOfflineLicense(manager: OfflineContentManager2, paused: Boolean): Boolean {
    val storage = DrmFileStorage(OfflineContentFiles.getDrmFile(manager.content))
    val keys = storage.read() ?: return false
    val drmConfig = manager.content.sourceConfig.drmConfig ?: return false
    val helper = LicenseHelperFactory.create(drmConfig, manager.drmSessionId, MessageReporter { })
    storage.write(helper.renewLicense(keys))
    return true
}
