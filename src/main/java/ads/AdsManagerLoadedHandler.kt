package ads

import app.core2.MultiTaskHolder
import app.util2.CommonUtils
import com.bitmovin.player.api.advertising.AdTagType
import com.bitmovin.player.api.advertising.ima.ImaUiType
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.ima.a0_2
import com.bitmovin.player.core.ima.e_2
import com.bitmovin.player.core.ima.l0_2
import com.bitmovin.player.core.ima.v_2
import com.bitmovin.player.core.ima.w_2
import com.google.ads.interactivemedia.v3.impl.JavaScriptMessage
import com.google.ads.interactivemedia.v3.impl.k0_2
import com.google.ads.interactivemedia.v3.impl.data.zzh
import xa.f_2

class AdsManagerLoadedHandler(
    private val host: v_2
) : f_2 {

    override fun a(holder: MultiTaskHolder) {
        val userContext = holder.tertiary as TimestampedAdItem
        // Elapsed milliseconds since the request was stamped, e.g. stamped at 1500 and now 4000
        // gives 2500.
        val startedAt = System.currentTimeMillis() - userContext.timestamp
        val adsManager = holder.primary as k0_2
        val config = host.Y
        val imaConfig = config.c

        config.c.b?.a()

        qn.v_2.n()

        val settings = zzh().apply {
            k(CommonUtils.listOfArgs("application/dash+xml", "application/x-mpegURL", "video/mp4", "video/webm", "video/3gpp", "audio/mp4", "audio/mpeg"))
            // Passes true only when the configured UI type is Disabled.
            j(imaConfig.d == ImaUiType.Disabled)
            // Left unset when no elements are configured; duplicate mapped values collapse into
            // the set.
            imaConfig.c?.let { elements ->
                l(elements.map { l0_2.a(it) }.toSet())
            }
        }

        // Stored on the manager and on l before the init message is built from the same settings.
        adsManager.k = settings
        adsManager.l.b = settings
        adsManager.a.a(com.google.ads.interactivemedia.v3.impl.b_2(JavaScriptMessage.MsgChannel.adsManager, JavaScriptMessage.MsgType.init, adsManager.b, adsManager.i(settings)))
        adsManager.h.e()

        val item = userContext.adItem
        val adItem = item.a
        host.f0.M0(adItem, adsManager)

        item.f = false
        item.f(false)
        host.g0.P0(item, adsManager)

        // When a0_2.a holds, a VAST config is built and stored in n and m; otherwise only n gets a
        // VMAP config.
        val adBreakConfig = if (a0_2.a(adsManager)) {
            // A duration of -1.0 counts as missing
            val duration = host.Z.duration.takeIf { it != -1.0 } ?: 0.0
            val vastConfig = e_2(item, AdTagType.Vast)
            com.bitmovin.player.core.g.d(
                vastConfig.a,
                item.a(duration),
                vastConfig.f,
                vastConfig.e,
                vastConfig.b,
                vastConfig.c,
                vastConfig.d,
                item.c_3.takeIf { it != 0 }?.let { it - 1 }
            ).also {
                item.n = it
                item.m = it
            }
        } else {
            e_2(item, AdTagType.Vmap).also { item.n = it }
        }

        // In the VMAP branch m keeps whatever value it held before this call.
        host.X.W(PlayerEvent.AdManifestLoaded(adBreakConfig, item.m, startedAt))
        w_2.a.value.debug("loaded ad: " + item.a.x[item.c_3].y)

        // Marked LOADED only after the manifest event has been sent.
        item.c(com.bitmovin.player.core.b.d.LOADED)
        host.a(userContext)
    }
}
