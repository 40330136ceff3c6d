package com.bitmovin.player.event

/** The base of the player's private events under its long name (the code also names it `core.a0.o_2`). */
typealias PrivateEvent = com.bitmovin.player.core.a0.o_2
