// Stand-in for kotlinx.coroutines' channel flow defaults under the invented name the code calls (app.flowcore.FlowDefaults):
// the default context of a channel flow.
package app.flowcore

import kotlin.coroutines.EmptyCoroutineContext

object FlowDefaults {
    @JvmField val defaultValue = EmptyCoroutineContext
}
