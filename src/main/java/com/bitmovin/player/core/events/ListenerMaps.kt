package com.bitmovin.player.core.events

import com.bitmovin.player.api.event.Event
import kotlin.reflect.KClass
import emitter.ActionSubscription
import emitter.EventSubscription
import emitter.SubscriptionSet

/**
 * Get listeners for a specific event.
 * The subscriptions registered for the event's class are always returned. The conditional
 * subscriptions are appended only if every predicate in [list] accepts the event's class.
 *
 * @param map Map from event KClass to its subscriptions
 * @param event The event to get listeners for
 * @param list Predicates that decide whether the conditional subscriptions are included
 * @return List of listeners for the event (subscriptions first, then conditional subscriptions)
 */
internal fun getListenersForEvent(
    map: HashMap<KClass<out Event>, SubscriptionSet>,
    event: Event,
    list: ArrayList<(KClass<out Event>) -> Boolean>
): List<ActionSubscription> {
    // Lookup is by exact class, so subscriptions registered for a superclass of the event are not
    // returned; no entry gives an empty list.
    val entry = findEntryByClass(map, event::class) ?: return emptyList()

    // Every predicate accepts the event's class: include the conditional subscriptions
    if (list.all { it(event::class) }) {
        // An empty predicate list passes all(), so conditional subscriptions are then always
        // included.
        return entry.subscriptions + entry.conditionalSubscriptions
    }

    // toList() returns a new list, so changes to the set later do not affect the result.
    return entry.subscriptions.toList()
}

/**
 * Filter map entries for listeners matching the provided listener.
 * Searches both subscription lists.
 */
internal fun filterEntries(
    map: HashMap<KClass<out Event>, SubscriptionSet>,
    listener: (Event) -> Unit
): List<Pair<KClass<out Event>, SubscriptionSet>> {
    // A pair is kept if the listener appears in either list; matching uses equality, not identity.
    return map.entries
        .filter { (_, eventSubscription) ->
            // Check both subscription lists
            eventSubscription.conditionalSubscriptions.any { it.listener == listener } ||
                eventSubscription.subscriptions.any { it.listener == listener }
        }
        .map { Pair(it.key, it.value) }
}

/**
 * Filter iterable map entries for listeners matching the provided listener.
 */
internal fun filterIterableEntries(
    map: HashMap<KClass<out Event>, Iterable<EventSubscription>>,
    listener: (Event) -> Unit
): List<Pair<KClass<out Event>, Iterable<EventSubscription>>> {
    return map.entries
        .filter { (_, eventSubscriptions) ->
            eventSubscriptions.any { it.listener == listener }
        }
        .map { Pair(it.key, it.value) }
}

/**
 * Retrieve listeners by class from a map, returning an empty list if the map holds no list for it.
 */
internal fun <T> getListenersByClass(
    map: HashMap<*, *>,
    clazz: KClass<*>
): List<T> {
    val list = map[clazz]
    // A missing key or a non-List value yields an empty list; elements are not checked against T.
    return if (list is List<*>) {
        @Suppress("UNCHECKED_CAST")
        list as List<T>
    } else {
        emptyList()
    }
}

internal fun findEntryByClass(
    map: HashMap<KClass<out Event>, SubscriptionSet>,
    kClass: KClass<out Event>
): SubscriptionSet? {
    return map[kClass]
}
