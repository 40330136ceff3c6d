package com.bitmovin.player.core.store

internal class SourceIdListAppender(
    private val action: PlaybackAction,
) : (List<String?>) -> List<String?> {
    override fun invoke(sourceIds: List<String?>): List<String?> {
        // Throws ClassCastException unless the action is AddSourceId.
        action as PlaybackAction.AddSourceId
        // Equals the list size, so add appends; e.g. [a, b] becomes [a, b, null].
        val index = sourceIds.lastIndex + 1
        // Appends a null entry after the last source id.
        return sourceIds.toMutableList().apply { add(index, null) }.toList()
    }
}
