/*
 * Reacts to player error events by looking up the error code's ordinal in a switch map. Codes
 * mapped to 1 or 2 clear the registry's shared ready flag, post a license-error notification when
 * the controller has a key, and then call n on the download service. Every other code is ignored.
 */
package app.player.offline

import android.app.Notification
import android.app.NotificationManager
import androidx.core.app.NotificationCompat
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.offline3.OfflineManagerRegistry as e_2
import com.bitmovin.player.core.offline4.PlayerErrorCodeSwitchMap
import com.bitmovin.player.core.offline4.OfflineDownloadController as a_2
import com.cellit.cellitnews.wrgb.R

internal class LicenseErrorHandler(
    private val controller: a_2,
) : (PlayerEvent.Error) -> Unit {

    override fun invoke(event: PlayerEvent.Error) {
        when (PlayerErrorCodeSwitchMap.`$SwitchMap$com$bitmovin$player$api$deficiency$PlayerErrorCode`[event.code.ordinal]) {
            1, 2 -> {
                e_2.ready = false
                val key = controller.key
                if (key != null) {
                    val context = controller.applicationContext
                    // The controller's key serves as the notification channel id; with no key no
                    // notification is posted, but the service call below still runs.
                    val builder = NotificationCompat.Builder(context, key)
                    builder.setSmallIcon(R.drawable.bmp_legacy_controls_play)
                    builder.setContentTitle("License Error")
                    builder.setStyle(
                        NotificationCompat.BigTextStyle().bigText("Player license was denied")
                    )
                    val notification: Notification? = builder.build()
                    val manager = context.getSystemService("notification") as NotificationManager
                    // Reusing the download service's foreground notification id means this
                    // notification replaces that one, and a null build result cancels it instead.
                    val id = controller.downloadService.foregroundNotificationId
                    if (notification != null) {
                        manager.notify(id, notification)
                    } else {
                        manager.cancel(id)
                    }
                }
                controller.downloadService.n()
            }
            else -> Unit
        }
    }
}
