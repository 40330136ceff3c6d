package ads

import com.bitmovin.player.core.ads.m0_2
import com.bitmovin.player.core.ima.g_2

suspend fun ImaAdCollector(owner: g_2, adItem: m0_2) =
    owner.y.n0(adItem.a).b.collect(AdEventCollector(adItem, owner))
