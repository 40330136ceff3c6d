package com.bitmovin.player.core.offline3

/** Conversion of a stored entry's value to what a controller keeps (the value itself). */
object d {
    @JvmStatic
    fun a(value: Any?): Any? = value
}
