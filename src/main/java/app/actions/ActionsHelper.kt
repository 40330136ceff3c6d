package app.actions

import app.metadata.ActionMetadata
import app.values.ActionValue
import com.bumptech.glide.d
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Helper object to execute action maps.
 */
object ActionsHelper {
    fun ActionScope.launchActions(
        actions: Map<String, ActionValue>,
        iConfig: Int? = null,
    ) {
        // Entries are started in the map's iteration order without waiting for one another;
        // iConfig is passed unchanged to every action.
        actions.forEach { (k, v) ->
            // Mask 16 leaves the last argument at its default value.
            d.e0(this, k, v, iConfig, null, null, 16)
        }
    }

    /** runActionsSuspend with the scope first, as callers outside this object call it. */
    @JvmName("runActionsSuspendIn")
    suspend fun runActionsSuspend(scope: ActionScope, map: HashMap<String, ActionValue>, event: Int?, formId: ActionMetadata) =
        scope.runActionsSuspend(map, event, formId)

    /**
     * Runs the actions one after another, waiting for each callback before starting the next.
     */
    suspend fun ActionScope.runActionsSuspend(
        map: HashMap<String, ActionValue>,
        event: Int?,
        formId: ActionMetadata,
    ) {
        // Each action suspends until its ActionCallback resumes the continuation; HashMap gives no
        // defined order, so the run sequence is unspecified.
        map.forEach { item ->
            suspendCancellableCoroutine<Any?> { cont ->
                runAction(item.key, item.value, event, formId, ActionCallback(cont))
            }
        }
    }
}
