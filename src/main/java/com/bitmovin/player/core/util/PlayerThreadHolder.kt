package com.bitmovin.player.core.util

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/** Gives the engine wrapper a coroutine dispatcher on each of the player's threads (app and playback). */
class PlayerThreadHolder {
    /** A dispatcher that runs on [looper]'s thread, named [name]. */
    fun a(looper: Looper, name: String): HandlerDispatcher = Handler(looper).asCoroutineDispatcher(name)
}
