/*
 * Collects flow values; built with kind 0 it throws on the first value, and any other kind drops
 * every value.
 */
package media.session

import kotlinx.coroutines.flow.FlowCollector
import util.AnimationUtils2

internal class ChannelCollector(
    private val owner: Any?,
    private val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // throwFor never returns normally
                AnimationUtils2.throwFor(value)
                // Only reached if throwFor returned, so this branch always ends in a throw.
                throw NullPointerException()
            }
            else -> Unit
        }
    }
}
