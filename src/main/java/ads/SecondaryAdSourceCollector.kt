/*
 * Counterpart of AdSourceCollector: collects the provider's a() flow into an AdEventHandler
 * created with 1 for this ad item.
 */
package ads

import com.bitmovin.player.core.ads.ScheduledAdItem
import com.bitmovin.player.core.ima.t_2
import com.bitmovin.player.core.ima.ImaAdsController2

internal suspend fun SecondaryAdSourceCollector(sourceProvider: t_2, host: ImaAdsController2, adItem: ScheduledAdItem): Unit =
    sourceProvider.a().collect(AdEventHandler(host, adItem, 1))
