/*
 * Presents a plain Kotlin function as the player's PrepareMessageCallback, forwarding each DRM
 * message to it.
 */
package app.bridge.events

import com.bitmovin.player.api.drm.PrepareMessageCallback
import kotlin.jvm.internal.FunctionAdapter

class MessageCallbackAdapter(private val function: (ByteArray) -> ByteArray) : PrepareMessageCallback, FunctionAdapter {
    /**
     * Equality and hashing depend only on the wrapped function.
     */
    override fun equals(other: Any?): Boolean = other is PrepareMessageCallback && other is FunctionAdapter && function == other.getFunctionDelegate()
    override fun hashCode(): Int = function.hashCode()
    override fun getFunctionDelegate(): Function<*> = this.function
    override fun prepareMessage(message: ByteArray): ByteArray = function(message)
}
