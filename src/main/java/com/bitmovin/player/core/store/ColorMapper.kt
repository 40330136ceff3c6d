/*
 * Builds a new BufferConfig2 from e_2.g applied to the action's local volume and 0..100. It
 * ignores the value passed in and sets muted to false on every call.
 */
package com.bitmovin.player.core.store

import com.bitmovin.player.core.volume.BufferConfig2
import com.facebook.imageutils.e_2

internal class ColorMapper(
    private val action: SessionAction.SetLocalVolume,
) : Function1<BufferConfig2, BufferConfig2> {
    override fun invoke(p1: BufferConfig2): BufferConfig2 {
        return BufferConfig2(
            volume = e_2.g(action.localVolume, 0..100),
            muted = false
        )
    }
}
