/*
 * On a validated license, copies the controller's readiness into the registry's shared ready flag
 * and sends the download service an INIT action intent built for the service's own class, so the
 * service re-initialises after the license is granted.
 */
package app.player.offline

import android.content.Context
import com.bitmovin.media3.common.util.Log
import com.bitmovin.media3.exoplayer.offline.DownloadService
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.offline3.OfflineManagerRegistry as e_2
import com.bitmovin.player.core.offline4.OfflineDownloadController as a_2

internal class LicenseValidatedHandler(
    private val controller: a_2,
) : (PlayerEvent.LicenseValidated) -> Unit {

    override fun invoke(it: PlayerEvent.LicenseValidated) {
        val granted = controller.isReady()
        e_2.ready = granted
        val context: Context = controller.downloadService
        val serviceClass = context.javaClass
        val intent = DownloadService.g(
            controller.applicationContext,
            serviceClass,
            "com.bitmovin.media3.exoplayer.downloadService.action.INIT",
        )
        // startService can throw IllegalStateException, for example when background service starts
        // are not allowed; the failure is only logged, and the ready flag keeps the value set
        // above.
        try {
            context.startService(intent)
        } catch (e1: IllegalStateException) {
            Log.c("Bitmovin", "Could not reinit downloadService, after granted license")
            e1.printStackTrace()
        }
    }
}
