/*
 * Sends player events and private cast events to subscribers, keeping each kind in its own
 * registry under its own fair read-write lock: y guards Y and the filter list c0, and X guards Z.
 * Subscribing and unsubscribing never edit a list in place; they build new lists under the write
 * lock and store them back. Dispatch (i0 through W, and C) takes only a read lock to collect the
 * subscriptions, then runs every action after releasing it. An action can therefore subscribe or
 * unsubscribe without blocking on the lock it read from. Exceptions thrown by actions are posted
 * to the Handler x as ExceptionReporter objects and do not stop dispatch.
 */
package com.bitmovin.player.core.a0

import android.os.Handler
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.event.PrivateCastEvent
import emitter.ActionSubscription
import emitter.EventSubscription
import emitter.ExceptionReporter
import emitter.SubscriptionSet
import app.ads2.PlaybackEventFilterAlt
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write
import kotlin.reflect.KClass

abstract class b_2(
    @JvmField val x: Handler
) : n_2, p_2 {

    /**
     * Fair lock guarding Y and c0, so waiting threads acquire it roughly in arrival order.
     */
    @JvmField
    val y = ReentrantReadWriteLock(true)

    @JvmField
    val X = ReentrantReadWriteLock(true)

    /**
     * Maps each event class to a primary and a secondary subscription list. p appends to one list
     * or the other, and every removal filters both.
     */
    @JvmField
    val Y = HashMap<KClass<out Event>, SubscriptionSet>()

    @JvmField
    val Z = HashMap<KClass<*>, List<EventSubscription>>()

    /**
     * Filters handed to c.b on each dispatch; e0 adds one and G removes one.
     */
    @JvmField
    val c0 = ArrayList<(KClass<out Event>) -> Boolean>()

    /**
     * Removes the action from every event class that c.a yields, filtering both lists.
     * Subscriptions are matched by equality of their action, so the same function object has to be
     * passed.
     */
    final override fun A(action: (Event) -> Unit) {
        val subscriptionAction = ActionSubscription(false, action).action
        y.write {
            for ((eventClass, subscriptions) in c.a(Y, subscriptionAction)) {
                Y[eventClass] = SubscriptionSet(
                    subscriptions.primary.filter { it.action != subscriptionAction },
                    subscriptions.secondary.filter { it.action != subscriptionAction }
                )
            }
        }
    }

    final override fun B(eventClass: KClass<out Event>, action: (Event) -> Unit) {
        // Once-subscriptions are appended to the secondary list of the target event
        p(eventClass, ActionSubscription(true, action), true)
    }

    /**
     * Dispatches a private cast event. A once-subscription is dropped through n0 only after its
     * action returns, and each failure posts code 0 to x.
     */
    final override fun C(event: PrivateCastEvent) {
        val subscriptions = X.read { c.d(Z, event::class) }.takeIf { it.isNotEmpty() }
        subscriptions?.forEach { subscription ->
            System.currentTimeMillis()

            // A failing listener must not keep the remaining ones from being called
            runCatching {
                subscription.action(event)
                if (subscription.once) {
                    n0(event::class, subscription)
                }
            }.onFailure {
                x.post(ExceptionReporter(0, it))
            }
        }
    }

    /**
     * ArrayList.remove drops only the first equal filter, so after two e0 calls a single G leaves
     * one copy.
     */
    final override fun G(action: (KClass<out Event>) -> Boolean) {
        y.write {
            c0.remove(action)
        }
    }

    final override fun K(eventClass: KClass<out Event>, action: (Event) -> Unit) {
        // Adds the subscription to the end of the list of the subscriptions of the target event
        p(eventClass, ActionSubscription(false, action), false)
    }

    override fun W(event: Event) {
        i0(event)
    }

    /**
     * Same as K, except that the subscription is appended to the secondary list.
     */
    final override fun c0(eventClass: KClass<out Event>, action: (Event) -> Unit) {
        p(eventClass, ActionSubscription(false, action), true)
    }

    final override fun e0() {
        @Suppress("UNCHECKED_CAST")
        y.write { c0.add(PlaybackEventFilterAlt as (KClass<out Event>) -> Boolean) }
    }

    final override fun f0(eventClass: KClass<*>, action: (PrivateCastEvent) -> Unit) {
        val subscription = EventSubscription(action)
        X.write {
            Z[eventClass] = c.d(Z, eventClass) + subscription
        }
    }

    /**
     * The timestamp is set again before each subscription runs, so each listener sees the time of
     * its own call. Each failure posts code 1 to x.
     */
    fun i0(event: Event) {
        val subscriptions = y.read { c.b(Y, event, c0) }.takeIf { it.isNotEmpty() }
        subscriptions?.forEach { subscription ->
            event.timestamp = System.currentTimeMillis()

            // A failing listener must not keep the remaining ones from being called
            runCatching {
                subscription.action(event)
                if (subscription.once) {
                    l(event::class, subscription)
                }
            }.onFailure {
                x.post(ExceptionReporter(1, it))
            }
        }
    }

    /**
     * Removes the subscription's action from both lists of eventClass. If c.e finds no entry,
     * nothing changes.
     */
    fun l(eventClass: KClass<out Event>, subscription: ActionSubscription) {
        y.write {
            val subscriptions = c.e(Y, eventClass) ?: return@write
            val action = subscription.action
            Y[eventClass] = SubscriptionSet(
                subscriptions.primary.filter { it.action != action },
                subscriptions.secondary.filter { it.action != action }
            )
        }
    }

    final override fun l0(eventClass: KClass<out Event>, action: (Event) -> Unit) {
        l(eventClass, ActionSubscription(false, action))
    }

    final override fun m(eventListener: q_2) {
        y(r_2(eventListener))
    }

    /**
     * Rewrites the list for eventClass without the matching action, under X rather than y.
     */
    fun n0(eventClass: KClass<*>, subscription: EventSubscription) {
        X.write {
            Z[eventClass] = c.d(Z, eventClass)
                .filter { it.action != subscription.action }
        }
    }

    /**
     * A missing entry counts as two empty lists. Example: with no entry for a class, p(class, s,
     * true) stores primary [] and secondary [s]; a later call with s2 and false then gives primary
     * [s2] and secondary [s].
     */
    fun p(
        eventClass: KClass<out Event>,
        subscription: ActionSubscription,
        addToSecondary: Boolean
    ) {
        y.write {
            val subscriptions = c.e(Y, eventClass)
            val primary = subscriptions?.primary ?: emptyList()
            val secondary = subscriptions?.secondary ?: emptyList()
            Y[eventClass] = if (addToSecondary) {
                SubscriptionSet(primary, secondary + subscription)
            } else {
                SubscriptionSet(primary + subscription, secondary)
            }
        }
    }

    /**
     * Converts the Java class to its KClass so that it uses the same keys in Z as f0.
     */
    final override fun v(eventClass: Class<*>, eventListener: q_2) {
        f0(eventClass.kotlin, t_2(eventListener))
    }

    /**
     * Removes the action from each list that c.c yields, under X's write lock.
     */
    final override fun y(action: (PrivateCastEvent) -> Unit) {
        val subscriptionAction = EventSubscription(action).action
        X.write {
            for ((eventClass, subscriptions) in c.c(Z, subscriptionAction)) {
                Z[eventClass] = subscriptions.filter { it.action != subscriptionAction }
            }
        }
    }
}
