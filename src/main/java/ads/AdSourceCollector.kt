/*
 * Collects the provider's b() flow into an AdEventHandler created with 0 for this ad item.
 */
package ads

import com.bitmovin.player.core.ads.ScheduledAdItem
import com.bitmovin.player.core.ima.t_2
import com.bitmovin.player.core.ima.ImaAdsController2

internal suspend fun AdSourceCollector(sourceProvider: t_2, host: ImaAdsController2, adItem: ScheduledAdItem): Unit =
    sourceProvider.b().collect(AdEventHandler(host, adItem, 0))
