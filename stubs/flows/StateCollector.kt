// Stand-in for an Airship layout collector under the invented name the code calls (flows.StateCollector; Airship is not served): drops values.
package flows

import kotlinx.coroutines.flow.FlowCollector

class StateCollector(private val host: Any?, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = Unit
}
