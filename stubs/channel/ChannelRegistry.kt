// Stand-in for the Airship SDK's channel registration side (Airship is not served): its config and the channel listeners.
package channel

import java.util.function.Supplier

class ChannelConfig(val broadcastEnabled: Boolean)

fun interface ChannelListener {
    fun onChannelCreated(channelId: String)
}

class ChannelRegistry(val configProvider: Supplier<ChannelConfig>, val listeners: List<ChannelListener>)
