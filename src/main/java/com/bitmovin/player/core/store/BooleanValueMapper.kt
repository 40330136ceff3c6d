/*
 * Replaces the flag with a SetActiveAdBreak action's value; other actions throw.
 */
package com.bitmovin.player.core.store

internal class BooleanValueMapper(
    private val action: PlaybackAction,
) : (Boolean) -> Boolean {
    override fun invoke(value: Boolean): Boolean =
        (action as PlaybackAction.SetActiveAdBreak).activeAdBreak
}
