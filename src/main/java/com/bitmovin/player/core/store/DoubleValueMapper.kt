/*
 * Replaces the time with a SetPlaybackTime action's value; other actions throw.
 */
package com.bitmovin.player.core.store

internal class DoubleValueMapper(
    private val action: PlaybackAction,
) : (Double) -> Double {
    override fun invoke(value: Double): Double =
        (action as PlaybackAction.SetPlaybackTime).playbackTime
}
