package app.settings

import app.flow.InAppPayload
import app.ui.PreferenceItem

/** What the preference center screen asks the view model for; each request is folded into the screen's state. */
abstract class StateBase

/** Load (or reload) the preference center and the subscriptions it shows. */
object CommentActionsViewModel : StateBase()

/** A channel or contact item switched on or off. */
class ListState(@JvmField val section: PreferenceItem?, @JvmField val enabled: Boolean) : StateBase()

/** A contact item switched on or off for the given scopes. */
class SetState(@JvmField val section: PreferenceItem?, @JvmField val keys: Set<String>, @JvmField val enabled: Boolean) : StateBase()

/** The conditions the sections are shown under changed (the notification opt-in). */
class EventState(@JvmField val value: Any?) : StateBase()

/** A contact channel's two display flags changed. */
class LorraZoViewModel(@JvmField val payload: InAppPayload, @JvmField val action: Action) : StateBase()

/** The two display flags of a contact channel. */
data class Action(val first: Boolean, val second: Boolean)

/** Changes folded into the state by [StateReducer]. */
object InitialState

data class EventResult(val value: Any?)

data class ActionResult(val payload: InAppPayload, val action: Action)

/** A loaded preference center with the channel's and the contact's subscriptions and the conditions read with it. */
data class ContentChange(
    val config: prefcenter.CenterConfig,
    val channelSubscriptions: Set<String>,
    val contactSubscriptions: Map<String, Set<String>>,
    val conditions: prefcenter.ConditionState?,
)

/** A subscription list switched on or off: the channel's (no scopes) or the contact's (for the scopes). */
data class SubscriptionChange(val listId: String, val scopes: Set<String>, val enabled: Boolean, val contact: Boolean)

/** Effects of the preference list: an item selected, a set of values to hand on. */
data class SelectionEvent(val id: String)

data class MapSource(val source: Map<String, Any>) : StateSource
