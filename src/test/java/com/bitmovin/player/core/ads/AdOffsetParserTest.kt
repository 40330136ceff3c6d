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
}
