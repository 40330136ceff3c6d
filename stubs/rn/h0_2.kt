// Stand-ins for the Airship SDK's preference center action coroutines under the invented names the code calls (Airship is
// not served): h0_2 handles the action, i0_2 passes it on as an effect.
package rn

import kotlinx.coroutines.CoroutineScope
import prefcenter.ui.CenterAction
import prefcenter.ui.CenterViewModel

class h0_2(val viewModel: CenterViewModel, val action: CenterAction, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.handled.add(action)
    }
}

class i0_2(val viewModel: CenterViewModel, val action: CenterAction, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.effects.add(action)
    }
}
