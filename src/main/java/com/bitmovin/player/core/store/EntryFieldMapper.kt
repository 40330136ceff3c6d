/*
 * Reducer step that swaps in an UpdatePlayback action's whole playback state; other action types
 * fail the cast.
 */
package com.bitmovin.player.core.store

import com.bitmovin.player.core.state2.PlayerState2

internal class EntryFieldMapper(
    private val action: PlaybackAction,
) : (PlayerState2) -> PlayerState2 {
    override fun invoke(value: PlayerState2): PlayerState2 =
        (action as PlaybackAction.UpdatePlayback).playback
}
