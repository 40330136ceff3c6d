/*
 * Suspending block that emits true into the provider's first value, a MutableStateFlow<Boolean>,
 * and only then passes the stored name to the NameStore returned by invoking provider.third.
 */
package app.airship

import app.netstate.NetworkStatusProvider
import app.session.NameStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class FlowEmitTrueAndSetName(
    @JvmField val provider: NetworkStatusProvider,
    @JvmField val name: String?
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(p0: CoroutineScope) {
        (provider.first as MutableStateFlow<Boolean>).emit(true)
        // Both branches call setName, so a null name is passed on as null.
        val name = this.name
        if (name != null) {
            ((provider.third as Function0<*>).invoke() as NameStore).setName(name)
        } else {
            ((provider.third as Function0<*>).invoke() as NameStore).setName(null)
        }
    }
}
