/*
 * Maps a numeric index, truncated to Int, to a FormatSupport built from the group's Y entry at
 * that index.
 */
package app.playback.flows

import com.bitmovin.media3.common.Tracks
import com.bitmovin.player.core.filter.FormatSupport as r_2

private class TrackGroupIndexMapper(private val group: Tracks.Group) : (Any?) -> r_2 {
    override fun invoke(p1: Any?): r_2 = r_2(group.Y[(p1 as Number).toInt()])
}
