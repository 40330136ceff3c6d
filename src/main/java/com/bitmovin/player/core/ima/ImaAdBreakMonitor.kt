package com.bitmovin.player.core.ima

import ads.AdvertisingWarningHandler
import ads.ImaAdCollector
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.ads.ScheduledAdItem
import com.bitmovin.player.core.events.EventEmitter2
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The ImaAdBreakTranslator of the graph: for each IMA ad item it is given, it follows the item's
 * IMA ad events (ads.ImaAdCollector -> ads.AdEventCollector): an ad break ready makes the item's
 * ad break (position from the event's adBreakTime) and activates the item; a fetch error is
 * reported as a warning. Its callers: ImaComponents, ads.ImaAdCollector,
 * ads.AdEventCollector, ads.AdvertisingWarningHandler.
 */
internal class ImaAdBreakMonitor(
    scopeProvider: ScopeProvider,
    @JvmField val eventEmitter: EventEmitter2,
    @JvmField val adEventRelay: ImaAdEventRelayProvider,
) : ImaAdBreakTranslator {
    private val scope = scopeProvider.createScope("ImaAdBreakMonitor")

    /** Reports a message as an advertising warning. */
    @JvmField
    val warningHandler: (String) -> Unit = AdvertisingWarningHandler(this)

    override fun translate(scheduledAdItem: ScheduledAdItem) {
        scope.launch { ImaAdCollector(this@ImaAdBreakMonitor, scheduledAdItem) }
    }

    override fun dispose() {
        scope.cancel()
    }
}
