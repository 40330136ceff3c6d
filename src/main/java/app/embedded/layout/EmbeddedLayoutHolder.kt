/*
 * Holds one embedded view's context, ids, layout config and manager, a main-thread coroutine
 * scope, and a visibility flag that is exposed only read-only as visibilityFlow. Identity rests on
 * just the two id strings, so holders built from different configs can still stand in for each
 * other as map keys or set members.
 */
package app.embedded.layout

import android.content.Context
import app.embedded.config.LayoutConfig
import app.embedded.manager.EmbeddedViewManager
import app.layout.binding.ViewBinder
import java.lang.ref.WeakReference
import java.util.Objects
import kotlinx.coroutines.flow.asStateFlow

class EmbeddedLayoutHolder(
    val context: Context,
    val embeddedViewId: String,
    val viewInstanceId: String,
    val config: LayoutConfig,
    private val embeddedViewManager: EmbeddedViewManager,
) {

    /**
     * Never assigned or cancelled inside this class; whoever sets it owns its lifecycle.
     */
    var job: kotlinx.coroutines.Job? = null
    var viewReference: WeakReference<*>? = null

    // Scope on the main dispatcher with its own job.
    val coroutineScope = com.bumptech.glide.d.a(kotlinx.coroutines.Dispatchers.Main.immediate.plus(com.bumptech.glide.d.c()))
    private val layoutModel = config.layoutModel
    private val eventHandler = config.eventHandler
    private val stateStore = config.stateStore
    private val formState = config.formState
    private val visibilityState = config.visibilityState
    private val viewBinder = ViewBinder(config.pagerState)

    /**
     * Starts false; outside code sees only visibilityFlow, which it can read but cannot write.
     */
    private val isVisible = n8.a_2.a(false)
    val visibilityFlow = isVisible.asStateFlow()

    /**
     * Context, config and manager are ignored here, so two holders with equal embeddedViewId and
     * viewInstanceId compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (EmbeddedLayoutHolder::class.java != other?.javaClass) return false

        other as EmbeddedLayoutHolder

        if (embeddedViewId != other.embeddedViewId) return false
        if (viewInstanceId != other.viewInstanceId) return false

        return true
    }

    /**
     * Hashes the same two ids that equals compares, so equal holders land in the same hash bucket.
     */
    override fun hashCode(): Int {
        return Objects.hash(embeddedViewId, viewInstanceId)
    }
}
