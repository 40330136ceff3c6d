/*
 * Suspending block that emits false into the provider's first value, cast to
 * MutableStateFlow<Boolean>; the cast throws ClassCastException if that value is no
 * MutableStateFlow.
 */
package app.airship

import app.netstate.NetworkStatusProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class FlowEmitFalse(@JvmField val provider: NetworkStatusProvider) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(p0: CoroutineScope) {
        (provider.first as MutableStateFlow<Boolean>).emit(false)
    }
}
