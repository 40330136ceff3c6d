// Stand-in for kotlinx.coroutines' ProducerCoroutine under the renamed name hp.s_2: g = trySend, handed on to the channel.
package hp

import kotlinx.coroutines.channels.SendChannel

open class s_2(private val channel: SendChannel<Any?>) : t_2 {
    /** send: suspends until the channel takes the value. */
    suspend fun p(value: Any?) = channel.send(value)

    fun g(value: Any?) {
        channel.trySend(value)
    }
}
