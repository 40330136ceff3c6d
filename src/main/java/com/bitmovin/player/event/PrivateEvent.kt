package com.bitmovin.player.event

/** The base of the player's private events under its long name (the first commit holds it as `core.a0.o_2`). */
typealias PrivateEvent = com.bitmovin.player.core.a0.o_2
