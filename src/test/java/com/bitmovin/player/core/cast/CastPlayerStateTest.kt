package com.bitmovin.player.core.cast

import com.bitmovin.player.casting.PlayerState
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaTrack
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The player's state is synced from the cast device's media status (playback, live window, volume, tracks). */
class CastPlayerStateTest {
    private fun track(type: Int, subtype: Int) = MediaTrack().apply { y = type; d0 = subtype }

    @Test
    fun aLiveStatusGivesTheLiveWindowAndAFinishedItemKeepsItsEnd() {
        val live = nc.u_2().apply {
            Z = 2
            f0 = 0.505
            d0 = 65_000L
            x = MediaInfo().apply { y = 2; c0 = listOf(track(2, 0), track(1, 1), track(1, 5), track(3, 0)) }
            r0 = nc.l().apply { x = 10_000L; y = 70_000L }
        }
        val state = PlayerStateMapper.map(PlayerState(), live, null, null, null)
        assertTrue(state.a && state.c && state.d && state.h)
        assertEquals(50, state.i)
        assertEquals(65.0, state.j, 0.0)
        assertEquals(Double.POSITIVE_INFINITY, state.k!!, 0.0)
        assertEquals(-60.0, state.o, 0.0)
        assertEquals(-5.0, state.p, 0.0)
        // Audio tracks are type 2; subtitles type 1 of a known subtype.
        assertEquals(1, CastMediaTracks.getAudioTracks(live).size)
        assertEquals(1, CastMediaTracks.getSubtitleTracks(live).size)

        // A finished VOD item (idle, reason finished) keeps the duration of the state it came from as its time.
        val vod = nc.u_2().apply { x = MediaInfo().apply { y = 1; Z = 30_000L } }
        val playing = PlayerStateMapper.map(state, vod.apply { Z = 2; d0 = 29_000L }, null, null, null)
        assertEquals(30.0, playing.k!!, 0.0)
        val finished = PlayerStateMapper.map(playing, vod.apply { Z = 1; c0 = 1 }, null, null, null)
        assertTrue(finished.e)
        assertEquals(30.0, finished.j, 0.0)
        // Without a status nothing plays and the mute flag is kept.
        val none = PlayerStateMapper.map(finished, null, null, null, null)
        assertTrue(!none.a && !none.c)
        assertNull(none.k)
    }
}
