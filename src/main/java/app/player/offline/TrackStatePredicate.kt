package app.player.offline

import com.bitmovin.player.core.download3.TrackEntry as h_2

/**
 * Track predicate: with mode 0 it checks that the list contains the track's `a` value,
 * otherwise that some listed track has an equal `a` value.
 */
class TrackStatePredicate(private val tracks: List<*>, private val mode: Int) :
    (h_2) -> Boolean {

    fun matches(trackEntry: h_2): Boolean {
        return if (mode == 0) {
            // Mode 0 treats the list as raw `a` values; any other mode expects h_2 entries and
            // casts each one.
            this.tracks.contains(trackEntry.track)
        } else {
            this.tracks.any { (it as h_2).track == trackEntry.track }
        }
    }

    override fun invoke(trackEntry: h_2): Boolean {
        return this.matches(trackEntry)
    }
}
