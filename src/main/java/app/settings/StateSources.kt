package app.settings

import app.ui.PreferenceItem

/** An effect of the preference center that is turned back into a request or state. */
sealed interface StateSource

class StateWithFlag(val state: PreferenceItem?, val flag: Boolean) : StateSource
class SetStateSource(val key: PreferenceItem?, val items: Set<String>, val flag: Boolean) : StateSource
class SetStateSourceNullable(val key: PreferenceItem?, val items: Set<String>, val flag: Boolean) : StateSource
class SingleKeySource(val key: String) : StateSource
class PairSource(val key: String, val value: Any?) : StateSource
class PairSourceAlt(val key: String, val value: Any?) : StateSource

class MapState(val map: Map<String, Any>)
class SingleKeyState(val key: String)
class PairState(val key: String, val value: Any?)
class ValuePairState(val key: String, val value: Any?)

/** A loaded preference center with its channel subscriptions, contact subscriptions and keys. */
class CombinedState(val config: app.model.HostConfig, val channel: Set<*>, val contact: Map<*, *>, val keys: Set<*>)
