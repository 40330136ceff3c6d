/*
 * Turns player time-changed events into ad progress callbacks. Each event first passes the current
 * time and duration from the providers to every listener's onAdTimeUpdate. It then updates a
 * reached flag per quartile and calls onAdQuartile each time a quartile is crossed. A flag that
 * drops back below its percentage is reset to false, so seeking back lets that quartile fire
 * again. The providers are invoked on each use, so the listener list and duration are read afresh
 * within one event. The handler is synchronized, so flag updates and notifications from concurrent
 * events do not interleave.
 */
package app.ads4;

import ag.c1;

import com.bitmovin.player.api.advertising.AdQuartile;
import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ads.AdEventsListener;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class QuartileTracker implements EventListener {

    /**
     * Maps each quartile to its reached flag in FirstQuartile, MidPoint, ThirdQuartile order;
     * replacing a value keeps that order.
     */
    public final LinkedHashMap players;
    public final vo.a_2 listeners;
    public final vo.a_2 currentTime;
    public final vo.a_2 duration;

    public QuartileTracker(vo.a_2 adapter, vo.a_2 timeProvider, vo.a_2 durationProvider) {
        this.listeners = adapter;
        this.currentTime = timeProvider;
        this.duration = durationProvider;
        // Every quartile starts as not yet reached.
        Boolean falseValue = Boolean.FALSE;
        kotlin.Pair[] quartileStates = new kotlin.Pair[]{
                new kotlin.Pair(AdQuartile.FirstQuartile, falseValue),
                new kotlin.Pair(AdQuartile.MidPoint, falseValue),
                new kotlin.Pair(AdQuartile.ThirdQuartile, falseValue)
        };
        players = kotlin.collections.MapsKt.linkedMapOf(quartileStates);
    }

    @Override
    public final void onEvent(Object event) {
        // Any event other than TimeChanged fails this cast with a ClassCastException.
        handleTimeChanged((PlayerEvent.TimeChanged) event);
    }

    public final synchronized void handleTimeChanged(PlayerEvent.TimeChanged event) {
        c1.u(event, "event");

        // Time updates reach the listeners even when the duration is zero.
        Iterator iterator = ((Iterable) listeners.invoke()).iterator();
        while (iterator.hasNext()) {
            Object listener = iterator.next();
            ((AdEventsListener) listener)
                    .onAdTimeUpdate(((Number) currentTime.invoke()).doubleValue(),
                            ((Number) duration.invoke()).doubleValue());
        }

        // A zero duration leaves the quartile states untouched.
        Object rawDuration = duration.invoke();
        // This yields null only for a duration of exactly 0.0, and otherwise the same value cast
        // to Double. For 0.0 the test gives 1 ^ 1 = 0, which maps to null; for 30.0 it gives 0 ^ 1
        // = 1, which keeps 30.0.
        Double durationValue = (Double) (((((Number) rawDuration).doubleValue() == 0.0 ? 1 : 0) ^ 1) == 0 ? null : rawDuration);
        if (durationValue == null) {
            return;
        }

        double durationSeconds = durationValue;
        // Putting new values for existing keys while iterating keySet is allowed in a
        // LinkedHashMap with insertion order; adding a new key here would break the iterator.
        Iterator quartileIterator = players.keySet().iterator();
        while (quartileIterator.hasNext()) {
            Object quartile = quartileIterator.next();
            AdQuartile adQuartile = (AdQuartile) quartile;
            // For example, 16 s of 30 s gives about 0.53, so any quartile whose percentage is at
            // most 0.53 counts as reached.
            if (event.time / durationSeconds < adQuartile.percentage) {
                Boolean falseValue = Boolean.FALSE;
                players.put(adQuartile, falseValue);
            } else {
                Object stateValue = players.get(quartile);
                Boolean trueValue = Boolean.TRUE;
                // Listeners hear only the change from not reached to reached, so later events past
                // the same quartile do not fire it again.
                if (!c1.k(stateValue, trueValue)) {
                    players.put(adQuartile, trueValue);
                    Iterator listenerIterator = ((Iterable) listeners.invoke()).iterator();
                    while (listenerIterator.hasNext()) {
                        Object listener = listenerIterator.next();
                        ((AdEventsListener) listener).onAdQuartile(adQuartile);
                    }
                }
            }
        }
    }
}
