/*
 * An update function for a BufferConfig2 that keeps every field except volume, which it sets from
 * e_2.g applied to the action's local volume and 0..100.
 */
package com.bitmovin.player.core.store

import com.bitmovin.player.core.volume.BufferConfig2
import com.facebook.imageutils.e_2

internal class ColorCopier(
    private val action: SessionAction.SetLocalVolume,
) : Function1<BufferConfig2, BufferConfig2> {
    override fun invoke(p1: BufferConfig2): BufferConfig2 {
        return p1.copy(
            volume = e_2.g(action.localVolume, 0..100)
        )
    }
}
