package com.bitmovin.player.core.events

import android.os.Handler
import com.bitmovin.player.core.a0.f_2

/**
 * The player's event emitter (f_2) under every name its callers give it. Failing listeners are
 * reported on [mainHandler].
 */
class MainEventEmitter(mainHandler: Handler) : f_2(mainHandler), PlayerEventEmitter, EventEmitterContract
