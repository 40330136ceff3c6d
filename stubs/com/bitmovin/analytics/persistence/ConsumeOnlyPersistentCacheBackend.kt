// Stand-in for the player vendor's analytics SDK (ConsumeOnlyPersistentCacheBackend): c is told (g) each time a cached sample
// was sent; f waits for the next such signal.
package com.bitmovin.analytics.persistence

import kotlinx.coroutines.channels.Channel

class ConsumeOnlyPersistentCacheBackend {
    @JvmField
    val c = Signal()

    class Signal {
        val channel = Channel<Any?>(Channel.CONFLATED)

        fun g(value: Any?) {
            channel.trySend(value)
        }
    }

    companion object {
        @JvmStatic
        suspend fun f(backend: ConsumeOnlyPersistentCacheBackend): Any? = backend.c.channel.receive()
    }
}
