// Stand-in for the Airship SDK's remote data refresh job under the invented name the code calls (Airship is not served).
package am

import automation.RefreshController
import kotlinx.coroutines.CoroutineScope

class g_2(val controller: RefreshController, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = controller.refresh()
}
