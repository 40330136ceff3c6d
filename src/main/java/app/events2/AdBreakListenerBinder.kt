/*
 * Per-listener callback that converts the captured AdBreak with AdBreakMapper.a and hands the
 * result to listener.h; the break must also be an AdConfig, or the cast throws ClassCastException.
 */
package app.events2

import com.bitmovin.analytics.adapters.AdAnalyticsEventListener
import com.bitmovin.analytics.bitmovin.player.BitmovinSdkAdAdapter
import com.bitmovin.analytics.bitmovin.player.utils.AdBreakMapper
import com.bitmovin.player.api.advertising.AdBreak
import com.bitmovin.player.api.advertising.AdConfig

class AdBreakListenerBinder(private val adapter: BitmovinSdkAdAdapter, val adBreak: AdBreak) : (AdAnalyticsEventListener) -> Unit {
    override operator fun invoke(listener: AdAnalyticsEventListener) {
        val mapper = adapter.d
        val mappedAdBreak = AdBreakMapper.a(adBreak as AdConfig)
        listener.h(mappedAdBreak)
    }
}
