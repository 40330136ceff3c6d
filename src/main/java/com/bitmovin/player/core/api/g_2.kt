package com.bitmovin.player.core.api

/**
 * Its one caller: app.ads4.ReceiverPropertyAdapter kind 1. The IMA video ad player's current
 * ad media info (c, "mediaInfo"), null until an ad is loaded (reading it then throws UninitializedPropertyAccessException
 * in the caller). Only the member the code reads; no code in the tree creates one.
 */
class g_2 {
    @JvmField
    var c: Any? = null
}
