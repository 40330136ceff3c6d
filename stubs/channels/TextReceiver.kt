// Stand-in for a coroutine channel's sending side under the invented name the code calls: hands on to a kotlinx Channel (trySend).
package channels

class TextReceiver(@JvmField val channel: kotlinx.coroutines.channels.SendChannel<Any?>) {
    fun send(value: Any?) {
        channel.trySend(value)
    }
}
