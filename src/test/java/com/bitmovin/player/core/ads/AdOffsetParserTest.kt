/*
 * Checks AdOffsetParser.resolveOffset on position strings, and ScheduledAdItem's offset and state
 * reporting. pre gives 0 with or without a duration; post gives the duration, or null without one;
 * 25% of 120 gives 30. The time code 01:02:03.5 gives 3600 + 120 + 3 + 0.5 = 3723.5 with no
 * duration, and the fractional percentage 10.5% gives null.
 */
package com.bitmovin.player.core.ads

import com.bitmovin.player.api.advertising.AdItem
import org.junit.Assert.assertEquals
import org.junit.Test

class AdOffsetParserTest {
    private fun at(position: String, duration: Double?) = AdOffsetParser.resolveOffset(AdItem(position), duration)

    @Test
    fun preMidAndPostRollPositionsResolveToSeconds() {
        assertEquals(0.0, at("PRE", null))
        assertEquals(120.0, at("post", 120.0))
        assertEquals(null, at("post", null))
        assertEquals(30.0, at("25%", 120.0))
        assertEquals(null, at("25%", null))
        assertEquals(3723.5, at("01:02:03.5", null))
        assertEquals(null, at("10.5%", 120.0))
    }

    @Test
    fun scheduledPostRollResolvesOnceTheDurationIsKnownAndReportsOnlyStateChanges() {
        val item = ScheduledAdItem(AdItem("post"), AdSourceKind.Progressive)
        assertEquals(null, item.offset)
        // A post-roll item has no offset until resolveOffsetOrZero gets a duration, here 90.
        assertEquals(90.0, item.resolveOffsetOrZero(90.0), 0.0)
        val seen = mutableListOf<AdState>()
        item.addStatusListener { _, state -> seen += state }
        item.setState(AdState.LOADING)
        // The second LOADING must not notify again, so the listener sees each state change only
        // once.
        item.setState(AdState.LOADING)
        item.setState(AdState.LOADED)
        assertEquals(listOf(AdState.LOADING, AdState.LOADED), seen)
    }
}
