package com.bitmovin.player.core.vr

/** The player's VR service (PlayerImpl holds it; VrEventBinder is the one): released with the player. */
internal interface VrService {
    fun dispose()
}
