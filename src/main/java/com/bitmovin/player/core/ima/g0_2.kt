package com.bitmovin.player.core.ima

import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.core.ads.i0_2
import com.bitmovin.player.core.store.PlayerStore2

/** The IMA ad player's content side: the store it follows and the content-complete listeners it tells. */
class g0_2(@JvmField val store: PlayerStore2, @JvmField val config: PlayerConfig) {
    @JvmField val callbacks: MutableList<i0_2> = mutableListOf()
}
