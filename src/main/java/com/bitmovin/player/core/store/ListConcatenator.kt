package com.bitmovin.player.core.store

internal class ListConcatenator(
    private val action: PlaybackAction,
) : (List<String>) -> List<String> {
    /**
     * Returns a new list without the id's first occurrence; throws for other actions.
     */
    override fun invoke(value: List<String>): List<String> = value - (action as PlaybackAction.RemoveSourceId).sourceId
}
