package ads

import com.bitmovin.player.core.ads.m0_2
import com.bitmovin.player.core.ima.t_2
import com.bitmovin.player.core.ima.x_2

/**
 * Same as AdSourceCollector, but reads a() and tags the State with 1.
 */
suspend fun SecondaryAdSourceCollector(sourceProvider: t_2, host: x_2, adItem: m0_2) =
    sourceProvider.a().collect(State(host, adItem, 1))
