/*
 * Collects the relay's b() flow for this ad item's state into an AdEventCollector tied to the
 * monitor.
 */
package ads

import com.bitmovin.player.core.ads.ScheduledAdItem
import com.bitmovin.player.core.ima.ImaAdBreakMonitor

internal suspend fun ImaAdCollector(owner: ImaAdBreakMonitor, adItem: ScheduledAdItem): Unit =
    owner.adEventRelay.getAdItemState(adItem.adItem).b().collect(AdEventCollector(adItem, owner))
