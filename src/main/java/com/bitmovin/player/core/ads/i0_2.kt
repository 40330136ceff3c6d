package com.bitmovin.player.core.ads

/** A listener told when the main content has played to its end (IMA's content-complete). */
interface i0_2 {
    fun a()
}
