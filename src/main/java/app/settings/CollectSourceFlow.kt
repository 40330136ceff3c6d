/*
 * Turns a requested state into a flow of results and accumulates each result onto the UI state
 * with StateReducer; ViewModelCollector receives each accumulated value.
 */
package app.settings

import app.flowext.accumulateFrom
import com.bumptech.glide.d
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow

// Picks the source flow for the requested state and folds its values into the current UI state.
internal suspend fun SettingsViewModel.CollectSourceFlow(state: StateBase) {
    // ListState passes an empty key set where SetState passes its own keys, and any unmatched
    // state type gets an empty flow.
    val srcFlow: Flow<Any?> = when (state) {
        is CommentActionsViewModel -> flow<Any?> { RunPipeline(this) }
        is ListState -> flow<Any?> { emitPreferences(state.section, emptySet(), state.enabled, this) }
        is SetState -> flow<Any?> { emitPreferences(state.section, state.keys, state.enabled, this) }
        is EventState -> d.K(EventResult(state.value))
        is LorraZoViewModel -> d.K(ActionResult(state.payload, state.action))
        else -> emptyFlow()
    }
    // Read once at call time, so later UI-state changes do not move the starting point.
    val combined = uiState.value
    val transform = StateReducer(this, 2)
    srcFlow.accumulateFrom(combined, transform).collect(ViewModelCollector(this, 0))
}
