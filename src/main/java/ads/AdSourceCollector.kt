package ads

import com.bitmovin.player.core.ads.m0_2
import com.bitmovin.player.core.ima.t_2
import com.bitmovin.player.core.ima.x_2

/**
 * Collects the flow from b() into a State tagged 0; SecondaryAdSourceCollector uses tag 1.
 */
suspend fun AdSourceCollector(sourceProvider: t_2, host: x_2, adItem: m0_2) =
    sourceProvider.b().collect(State(host, adItem, 0))
