/*
 * Tests at which support levels TrackFilters.isFilteredOut hides a track, for strict, loose and no
 * filters taken from the player's playback config. hiddenLevels asks about each level from 0
 * through 4 for track 0 of a one-format group and keeps the levels where the answer is yes.
 */
package com.bitmovin.player.core.filter

import com.bitmovin.media3.common.Format
import com.bitmovin.media3.common.TrackGroup
import com.bitmovin.player.api.PlaybackConfig
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.media.MediaFilter
import com.bitmovin.player.core.playback.DefaultConfigService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TrackFiltersTest {
    private fun service(audio: MediaFilter, video: MediaFilter) = DefaultConfigService(
        RuntimeEnvironment.getApplication(),
        PlayerConfig(playbackConfig = PlaybackConfig(audioFilter = audio, videoFilter = video)),
    )

    /**
     * Only the mime type and the role flags vary between the cases.
     */
    private fun group(mime: String, roleFlags: Int = 0) =
        TrackGroup(Format.Builder().setSampleMimeType(mime).setRoleFlags(roleFlags).build())

    /** Which of the support levels 0..4 a track of the group is hidden at. */
    private fun hiddenLevels(config: DefaultConfigService, group: TrackGroup) =
        (0..4).filter { TrackFilters.isFilteredOut(config, group, 0, it) }

    @Test
    fun configuredFiltersHideTracksBelowTheirSupportLevel() {
        // Strict audio and loose video in one config let the same service cover both media types.
        val config = service(audio = MediaFilter.Strict, video = MediaFilter.Loose)
        assertEquals(listOf(0, 1, 2, 3), hiddenLevels(config, group("audio/mp4a-latm")))   // strict: needs 4
        assertEquals(listOf(0, 1, 2), hiddenLevels(config, group("video/avc")))            // loose: needs 3
        // With no filter, no level hides the track; the trick-play case below differs from this
        // baseline.
        assertEquals(emptyList<Int>(), hiddenLevels(service(MediaFilter.None, MediaFilter.None), group("video/avc")))
        assertEquals(emptyList<Int>(), hiddenLevels(config, group("text/vtt")))              // other types: no filter
        // trick-play tracks (role flag 16384) are always hidden
        assertEquals(listOf(0, 1, 2, 3, 4), hiddenLevels(service(MediaFilter.None, MediaFilter.None), group("video/avc", 16384)))
    }
}
