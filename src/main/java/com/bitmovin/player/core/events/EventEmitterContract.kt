package com.bitmovin.player.core.events

import com.bitmovin.player.core.a0.s_2

/**
 * An emitter that source-level parts emit to ([emit]); the source's event emitter and the
 * player's both are one.
 */
interface EventEmitterContract : s_2
