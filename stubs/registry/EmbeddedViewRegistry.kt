// Stand-in for the Airship SDK's embedded view manager under the invented name the code calls (registry.EmbeddedViewRegistry;
// Airship is not served): the pending display requests by embedded id, and their published copies.
package registry

import app.embed.EmbeddedDisplayRequest
import kotlinx.coroutines.flow.MutableStateFlow

object EmbeddedViewRegistry {
    @JvmField val pending = HashMap<String, List<EmbeddedDisplayRequest>>()
    @JvmField val updates = Updates()

    class Updates {
        @JvmField val flow = MutableStateFlow<Map<String, List<EmbeddedDisplayRequest>>>(emptyMap())

        fun publish(value: Map<String, List<EmbeddedDisplayRequest>>) {
            flow.value = value
        }
    }
}
