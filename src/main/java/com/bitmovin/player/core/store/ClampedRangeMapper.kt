/*
 * Builds a new ClampedRange from a SetRemoteVolume action and discards the input. The bounded
 * remote volume goes into the first field, and false goes into the second.
 */
package com.bitmovin.player.core.store

import com.bitmovin.player.core.volume.BufferConfig2 as ClampedRange

public class ClampedRangeMapper(private val action: SessionAction.SetRemoteVolume) : Function1<ClampedRange, ClampedRange> {
    override fun invoke(clampedRange: ClampedRange): ClampedRange {
        // The volume is kept within 0..100
        return ClampedRange(com.facebook.imageutils.e_2.g(action.remoteVolume, IntRange(0, 100)), false)
    }
}
