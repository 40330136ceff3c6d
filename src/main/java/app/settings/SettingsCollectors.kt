/*
 * Turns preference center loads and edits into screen state. PipelineStep adds the channel's and
 * contact's subscriptions to a loaded config. StateReducer then folds each change into the current
 * state. ViewModelCollector kind 0 writes each resulting state to the view model's uiState, and
 * any other kind wraps the value in an EventState for EmitToChannelP. Every loaded state is
 * rebuilt through content, so a change to conditions, subscriptions or flags recomputes the
 * visible rules, while an empty or error state stays as it is for changes that need loaded
 * content.
 */
package app.settings

import app.util2.CommonUtils
import config.BooleanValue
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.single
import prefcenter.CenterConfig
import prefcenter.ChannelSubscriptionItem
import prefcenter.CommonSection
import prefcenter.ConditionState
import prefcenter.ContactSubscriptionGroupItem
import prefcenter.ContactSubscriptionItem

/** Kind 0: each state becomes the view model's state; kind 1: each conditions change is sent as a request. */
class ViewModelCollector(private val viewModel: SettingsViewModel, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> viewModel.uiState.value = value
            else -> viewModel.EmitToChannelP(EventState(value))
        }
    }
}

/** Drops every value. */
object IgnoringCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = Unit
}

/** Kind 2: folds one change into the preference center state. */
class StateReducer(private val viewModel: SettingsViewModel, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(state: Any?, change: Any?): Any? = when (change) {
        // Resets to the empty state whatever came before.
        InitialState -> SettingsEmpty.INSTANCE
        is SettingsError -> change
        is ContentChange -> content(change.config, change.conditions ?: viewModel.settingsRepository.current(),
            change.channelSubscriptions, change.contactSubscriptions, emptyMap<Any?, Any?>())
        is EventResult -> if (state is SettingsState) {
            // Keeps the subscriptions and flags and recomputes with the new conditions; a value
            // that is not a ConditionState throws ClassCastException.
            content(state.config as CenterConfig, change.value as ConditionState, state.strings, state.flows, state.flags)
        } else state
        is SubscriptionChange -> if (state is SettingsState) subscriptionChanged(state, change) else state
        is ActionResult -> if (state is SettingsState) {
            // Conditions are rebuilt from the stored opt-in flag; the flags map gains or replaces
            // the entry for this payload's id.
            content(state.config as CenterConfig, ConditionState(state.enabled.enabled), state.strings, state.flows,
                state.flags + (change.payload.id to SettingsFlags(change.action.first, change.action.second)))
        } else state
        else -> state
    }

    /**
     * The same conditions give both the opt-in value and the rule filter, so the two cannot
     * disagree.
     */
    private fun content(config: CenterConfig, conditions: ConditionState, channel: Set<*>, contact: Map<*, *>, flags: Map<*, *>) =
        SettingsState(config, BooleanValue(conditions.notificationsOptedIn),
            CommonUtils.convertRules(CommonUtils.filterRulesByState(config, conditions)),
            null, null, channel, contact, emptySet<Any?>(), flags)

    @Suppress("UNCHECKED_CAST")
    private fun subscriptionChanged(state: SettingsState, change: SubscriptionChange): SettingsState {
        val conditions = ConditionState(state.enabled.enabled)
        return if (change.contact) {
            val contact = (state.flows as Map<String, Set<String>>).toMutableMap()
            val scopes = contact[change.listId].orEmpty()
            // Example: scopes {a} with enabled scopes {b} gives {a, b}; disabling {a} from {a}
            // leaves an empty set, and the list's key stays in the map.
            contact[change.listId] = if (change.enabled) scopes + change.scopes else scopes - change.scopes
            content(state.config as CenterConfig, conditions, state.strings, contact, state.flags)
        } else {
            val channel = state.strings as Set<String>
            // Adding a list already present or removing an absent one leaves the set unchanged.
            content(state.config as CenterConfig, conditions,
                if (change.enabled) channel + change.listId else channel - change.listId, state.flows, state.flags)
        }
    }
}

/** Fills a loaded preference center with the subscriptions its items show, fetched from the channel and the contact. */
class PipelineStep(private val viewModel: SettingsViewModel, completion: Any?) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        val change = value as ContentChange
        // Only CommonSection items are looked at; section breaks add none.
        val items = change.config.sections.filterIsInstance<CommonSection>().flatMap { it.items }
        @Suppress("UNCHECKED_CAST")
        val channel = if (items.any { it is ChannelSubscriptionItem }) {
            // Fetched only when some item needs it; single throws unless EmitFetchedResult emits
            // exactly one value.
            flow<Any?> { viewModel.EmitFetchedResult(this) }.single() as Set<String>
        } else emptySet()
        @Suppress("UNCHECKED_CAST")
        val contact = if (items.any { it is ContactSubscriptionItem || it is ContactSubscriptionGroupItem }) {
            flow<Any?> { viewModel.EmitFetchedValue(this) }.single() as Map<String, Set<String>>
        } else emptyMap()
        // Conditions pass through unchanged; StateReducer later replaces a null one with the
        // repository's current conditions.
        collector.emit(change.copy(channelSubscriptions = channel, contactSubscriptions = contact))
    }
}
