package storekey

import kotlin.reflect.KClass

/**
 * Key of a state in the store: the source id (null for player-wide states) and the state's class.
 * Its caller: DefaultStore.
 */
data class StateKey<T : Any>(val sourceId: String?, val type: KClass<T>)
