/*
 * Handles the IMA callback for an ads manager that has loaded for a scheduled ad item. It reads
 * the TimestampedAdItem request context to measure the load time and hands the manager to an
 * optional app listener. It then applies rendering settings, initialises the manager and binds it
 * to the ads config and the scheduler. Next it builds the ad break config and emits
 * AdManifestLoaded. It ends by marking the item LOADED and dropping the pending loader from the
 * controller.
 */
package ads

import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent
import com.bitmovin.player.api.advertising.AdTagType
import com.bitmovin.player.api.advertising.ima.ImaUiType
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.ima.AdBreakConfig2
import com.bitmovin.player.core.ima.ImaAdBreakImpl
import com.bitmovin.player.core.ima.ImaAdsController
import com.bitmovin.player.core.ima.ImaAdsLog
import com.bitmovin.player.core.ima.ImaUiElements
import com.bitmovin.player.core.ads.AdState
import com.google.ads.interactivemedia.v3.impl.JavaScriptMessage
import com.google.ads.interactivemedia.v3.impl.k0_2
import com.google.ads.interactivemedia.v3.impl.data.zzh
import xa.f_2

class AdsManagerLoadedHandler(
    private val host: ImaAdsController
) : f_2 {

    override fun a(holder: AdsManagerLoadedEvent) {
        // The request's user context must be a TimestampedAdItem, or the cast throws. Its
        // timestamp and ad item drive the rest of this method.
        val userContext = holder.tertiary as TimestampedAdItem
        // Gives the elapsed milliseconds since the request was stamped. For example, a stamp at
        // 1000 and a load at 1250 gives 250, which is reported with AdManifestLoaded.
        val startedAt = System.currentTimeMillis() - userContext.timestamp
        val adsManager = holder.primary as k0_2
        val config = host.adConfig
        val imaConfig = config.imaConfig

        // The app callback, if set, sees the manager before any settings are applied to it.
        config.imaConfig.adsManagerAvailable?.onAdsManagerAvailable(adsManager)

        qn.v_2.n()

        // The settings list the accepted MIME types and pass true to j only when the UI type is
        // Disabled. When UI elements are configured, they also pass those elements mapped through
        // ImaUiElements, with duplicates removed by toSet.
        val settings = zzh().apply {
            k(listOf("application/dash+xml", "application/x-mpegURL", "video/mp4", "video/webm", "video/3gpp", "audio/mp4", "audio/mpeg"))
            j(imaConfig.uiType == ImaUiType.Disabled)
            (imaConfig.uiElements as List<com.bitmovin.player.api.advertising.ima.ImaUiElement>?)?.let { elements ->
                l(elements.map { ImaUiElements.toAdUiElement(it) }.toSet())
            }
        }

        // The same settings object is stored in two places on the manager. It is then serialised
        // into an adsManager init message that is sent before h.e() runs.
        adsManager.k = settings
        adsManager.l.b = settings
        adsManager.a.a(com.google.ads.interactivemedia.v3.impl.b_2(JavaScriptMessage.MsgChannel.adsManager, JavaScriptMessage.MsgType.init, adsManager.b, adsManager.i(settings)))
        adsManager.h.e()

        val item = userContext.adItem
        val adItem = item.adItem
        host.adsConfig.bindAdsManager(adItem, adsManager)

        // Both the active field and setActive receive false before the item is bound to the
        // scheduler.
        item.active = false
        item.setActive(false)
        host.scheduler.bindLoader(item, adsManager)

        // When the manager's n is empty, a new break is built and stored as both adConfig and
        // adBreak. Otherwise only adConfig is replaced, and adBreak keeps whatever it held before.
        val adBreakConfig = if (adsManager.n.isEmpty()) {
            // A duration of -1.0 counts as missing
            val duration = host.adItemFactory.duration.takeIf { it != -1.0 } ?: 0.0
            val vastConfig = AdBreakConfig2(item, null)
            // For the break's index argument, 0 gives null and any other index n gives n - 1. For
            // example, 3 becomes 2.
            ImaAdBreakImpl(
                vastConfig.id,
                item.resolveOffsetOrZero(duration),
                vastConfig.replaceContentDuration,
                vastConfig.fallbackTags,
                vastConfig.position,
                item.index.takeIf { it != 0 }?.let { it - 1 },
                vastConfig.tag,
                item.adItem.preloadOffset
            ).also {
                item.adConfig = it
                item.adBreak = it
            }
        } else {
            AdBreakConfig2(item, null).also { item.adConfig = it }
        }

        // A null item.adBreak is passed through as is; the measured load time from above travels
        // with the event.
        host.eventEmitter.emit(PlayerEvent.AdManifestLoaded(adBreakConfig, item.adBreak, startedAt))
        (ImaAdsLog.logger.value as org.slf4j.Logger).debug("loaded ad: " + item.adItem.sources[item.index].tag)

        // The state becomes LOADED before the loader is removed.
        item.setState(AdState.LOADED)
        host.removeLoader(userContext)
    }
}
