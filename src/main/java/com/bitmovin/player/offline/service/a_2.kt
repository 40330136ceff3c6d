package com.bitmovin.player.offline.service

import com.bitmovin.player.api.offline.OfflineContentManagerListener
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.offline3.OfflineDownloadController
import com.bitmovin.player.offline.OfflineContent
import kotlinx.coroutines.coroutineScope
import offline.download.OfflineOptionsNotifier

/**
 * The offline handle of one content that the offline/download coroutines read: the
 * content (a), its listener (b), the scope provider whose io dispatcher the wait runs on (g) and the content's
 * download controller (n), whose preparation gives the options (prepared) or ends the wait (failed).
 */
class a_2(
    @JvmField val a: OfflineContent,
    @JvmField val b: OfflineContentManagerListener?,
    @JvmField val g: ScopeProvider,
    @JvmField val n: OfflineDownloadController,
) {
    companion object {
        /** Waits for the controller's options and hands them to the listener (OfflineOptionsNotifier). */
        @JvmStatic
        suspend fun h(service: a_2) {
            coroutineScope { OfflineOptionsNotifier(service).invoke(this) }
        }
    }
}
