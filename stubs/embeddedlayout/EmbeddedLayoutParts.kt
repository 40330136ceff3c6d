// Stand-in for the Airship SDK's embedded layout internals under the invented names the code calls (Airship is not
// served): the lifecycle observer, the view model keeping a layout's environment and model, its store owner and the
// job that follows the layout's events. Only the called members.
package embeddedlayout

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.embedded.layout.EmbeddedLayoutHolder
import com.urbanairship.UALog
import com.urbanairship.android.layout.ModelFactoryException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import layoutenvironment.ModelEnvironment
import layoutreporting.DisplayTimer

/** Cancels the layout's events job when the hosting activity is destroyed. */
class EmbeddedLayoutObserver(private val layout: EmbeddedLayoutHolder) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        layout.job?.cancel(null)
    }
}

object EmbeddedViewModelStoreOwner : ViewModelStoreOwner {
    override val viewModelStore: ViewModelStore = ViewModelStore()
}

/** Keeps one environment and one model per layout instance. */
class EmbeddedLayoutViewModel : ViewModel() {
    private var environment: ModelEnvironment? = null
    private var model: Any? = null

    fun getOrCreateEnvironment(layoutState: Any?, displayTimer: DisplayTimer, defaultArgs: Any?): ModelEnvironment =
        environment ?: ModelEnvironment(layoutState, displayTimer, defaultArgs).also { environment = it }

    fun getOrCreateModel(viewInfo: Any?, environment: ModelEnvironment): Any =
        model ?: (viewInfo ?: throw ModelFactoryException("No view info")).also { model = it }
}

/** Follows the layout environment's events while the layout is shown. */
class LayoutEventsJob(
    private val events: Flow<Any>,
    private val layout: EmbeddedLayoutHolder,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        events.collect { UALog.v { "Layout event for ${layout.viewInstanceId}: $it" } }
    }
}
