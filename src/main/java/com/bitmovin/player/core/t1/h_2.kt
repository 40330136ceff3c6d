package com.bitmovin.player.core.t1

/** A stored track entry: its kind (a) and its value (b). */
class h_2(@JvmField val a: Any?, @JvmField val b: Any?)

/** The entry kind a mode-6 controller keeps. */
class b_2
