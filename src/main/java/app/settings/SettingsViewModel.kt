package app.settings

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.ui.PreferenceItem
import com.urbanairship.UAirship
import contact.ContactSubscriptionListEditor
import channel.ChannelSubscriptionListEditor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import prefcenter.ChannelSubscriptionItem
import prefcenter.ContactSubscriptionGroupItem
import prefcenter.ContactSubscriptionItem
import proxy.AirshipProxy

/**
 * The preference center screen's view model: loads the center [centerId] with the channel's and the contact's
 * subscription lists into [uiState] (SettingsEmpty while loading, SettingsState, SettingsError), and applies the
 * switches the screen sends through [submit].
 */
class SettingsViewModel(val centerId: String, handle: SavedStateHandle) : ViewModel() {
    private val proxy = AirshipProxy.shared(UAirship.getApplicationContext())

    val repo = PreferenceCenterRepository(proxy)
    val settingsRepository = ChannelSettingsRepository(UAirship.getApplicationContext(), proxy)
    val userMapper = ContactSubscriptionMapper(proxy)
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    val uiState = MutableStateFlow<Any?>(SettingsEmpty.INSTANCE)
    val requests = MutableSharedFlow<StateBase>(extraBufferCapacity = 16)
    val events = Channel<Any?>(Channel.UNLIMITED)

    init {
        viewModelScope.launch { CollectEvents(this) }
        viewModelScope.launch { CollectQueryFlow() }
        submit(CommentActionsViewModel)
    }

    fun submit(state: StateBase) {
        viewModelScope.launch { EmitToChannel(state) }
    }

    /** One request: its changes folded into the state, then its effects into [events]. */
    internal suspend fun process(state: StateBase) {
        CollectSourceFlow(state)
        CollectResolvedFlow(state)
    }

    /** The effects of a request; the switches and loads have none. */
    fun resolveFlow(state: StateBase): Flow<Any?> = emptyFlow()

    /** Switches a subscription list on or off for the channel or (for the scopes) the contact, then emits the change. */
    suspend fun emitPreferences(item: PreferenceItem?, scopes: Set<String>, enabled: Boolean, collector: FlowCollector<Any?>) {
        when (item) {
            is ChannelSubscriptionItem -> {
                val editor = ChannelSubscriptionListEditor(proxy.channel.provider(), null)
                if (enabled) editor.subscribe(item.subscriptionId) else editor.unsubscribe(item.subscriptionId)
                editor.apply()
                collector.emit(SubscriptionChange(item.subscriptionId, emptySet(), enabled, false))
            }
            is ContactSubscriptionItem, is ContactSubscriptionGroupItem -> {
                val listId = if (item is ContactSubscriptionItem) item.subscriptionId else (item as ContactSubscriptionGroupItem).subscriptionId
                val editor = ContactSubscriptionListEditor(proxy.contact.provider(), null)
                for (scope in scopes) if (enabled) editor.subscribe(listId, scope) else editor.unsubscribe(listId, scope)
                editor.apply()
                collector.emit(SubscriptionChange(listId, scopes, enabled, true))
            }
            else -> Unit
        }
    }

    companion object {
        /** Waits (ms) before a contact channel's flags are set on or off. */
        const val DEFAULT = 1000L
        const val DEFAULT_FALSE = 1000L

        /** The factory the screen asks for the view model of a preference center. */
        @JvmStatic
        fun factory(centerId: String): ViewModelProvider.Factory = viewModelFactory {
            initializer { ViewModelInitializer(centerId, this) }
        }
    }
}
