package com.bitmovin.player.core.a0

/**
 * The player's event emitter under its short name (f_2 implements it).
 */
interface l : n_2
