/*
 * Replaces the id with a SetActiveSourceId action's value; other actions throw.
 */
package com.bitmovin.player.core.store

internal class IdValueMapper(
    private val action: PlaybackAction,
) : (String?) -> String? {
    override fun invoke(value: String?): String? =
        (action as PlaybackAction.SetActiveSourceId).sourceId
}
