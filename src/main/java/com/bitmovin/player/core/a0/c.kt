package com.bitmovin.player.core.a0

import com.bitmovin.player.api.event.Event
import com.bitmovin.player.core.events.filterEntries
import com.bitmovin.player.core.events.findEntryByClass
import com.bitmovin.player.core.events.getListenersForEvent
import com.bitmovin.player.event.PrivateCastEvent
import emitter.ActionSubscription
import emitter.EventSubscription
import emitter.SubscriptionSet
import kotlin.reflect.KClass

/**
 * The listener-map lookups of b_2 under their short names; the player event ones are
 * ListenerMaps' functions.
 */
object c {
    @JvmStatic
    fun a(map: HashMap<KClass<out Event>, SubscriptionSet>, action: (Event) -> Unit) =
        filterEntries(map, action)

    @JvmStatic
    fun b(
        map: HashMap<KClass<out Event>, SubscriptionSet>,
        event: Event,
        filters: ArrayList<(KClass<out Event>) -> Boolean>,
    ): List<ActionSubscription> = getListenersForEvent(map, event, filters)

    /** The cast event classes that hold [action], with their listeners. */
    @JvmStatic
    fun c(
        map: HashMap<KClass<*>, List<EventSubscription>>,
        action: (PrivateCastEvent) -> Unit,
    ): List<Pair<KClass<*>, List<EventSubscription>>> =
        map.entries.filter { (_, subscriptions) -> subscriptions.any { it.action == action } }
            .map { Pair(it.key, it.value) }

    /** The listeners of a cast event class; none when the class has no entry. */
    @JvmStatic
    fun d(map: HashMap<KClass<*>, List<EventSubscription>>, eventClass: KClass<*>): List<EventSubscription> =
        map[eventClass] ?: emptyList()

    @JvmStatic
    fun e(map: HashMap<KClass<out Event>, SubscriptionSet>, eventClass: KClass<out Event>): SubscriptionSet? =
        findEntryByClass(map, eventClass)
}
