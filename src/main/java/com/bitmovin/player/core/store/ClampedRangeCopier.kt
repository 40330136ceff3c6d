/*
 * Updates a ClampedRange from a SetRemoteVolume action: copy keeps every other field and sets only
 * the first one, which gets the bounded remote volume.
 */
package com.bitmovin.player.core.store

import com.bitmovin.player.core.volume.BufferConfig2 as ClampedRange

public class ClampedRangeCopier(private val action: SessionAction.SetRemoteVolume) : Function1<ClampedRange, ClampedRange> {
    override fun invoke(clampedRange: ClampedRange): ClampedRange {
        // The volume is kept within 0..100
        return clampedRange.copy(com.facebook.imageutils.e_2.g(action.remoteVolume, IntRange(0, 100)))
    }
}
