// Stand-in for Airship's default action runner under the invented name the code calls (app.actions.MutableStore;
// Airship is not served): no actions are registered here, so each run ends at once with no result.
package app.actions

import app.metadata.ActionMetadata
import app.values.ActionValue

object MutableStore : ActionScope {
    override fun runAction(name: String, value: ActionValue?, situation: Int?, metadata: ActionMetadata, callback: ((Any?) -> Unit)?) {
        callback?.invoke(null)
    }
}
