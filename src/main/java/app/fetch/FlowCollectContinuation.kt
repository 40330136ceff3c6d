package app.fetch

import app.collect.FlowSource

/**
 * Collects the given flow with this action's collector.
 */
internal suspend fun SessionAction.collectFlow(flow: FlowSource) {
    // Nothing is caught here; collector exceptions propagate to the caller.
    collector.collect(flow)
}
