package com.bitmovin.player.core.exoplayer

/** The engine wrapper under its short name (the engine actions of app/decoder call it so). */
typealias e_2 = ExoPlayerImpl
