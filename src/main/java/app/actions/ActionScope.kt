package app.actions

import app.metadata.ActionMetadata
import app.values.ActionValue

/** Runs an Airship action by name with its value, situation and metadata; the callback hears the result once it has run. */
interface ActionScope {
    fun runAction(name: String, value: ActionValue?, situation: Int?, metadata: ActionMetadata, callback: ((Any?) -> Unit)?)
}
