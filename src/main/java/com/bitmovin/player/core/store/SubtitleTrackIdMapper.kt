/*
 * Reducer step returning a SetSelectedSubtitleTrack action's track, ignoring the old value; other
 * action types throw.
 */
package com.bitmovin.player.core.store

import com.bitmovin.player.api.media.subtitle.SubtitleTrack

internal class SubtitleTrackIdMapper(
    private val action: SourceAction,
) : (SubtitleTrack?) -> SubtitleTrack? {
    override fun invoke(value: SubtitleTrack?): SubtitleTrack? =
        (action as SourceAction.SetSelectedSubtitleTrack).subtitleTrack
}
