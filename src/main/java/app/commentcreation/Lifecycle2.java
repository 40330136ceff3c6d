/*
 * Wraps one ViewLifecycleEvent as a value. Equality and hash delegate to the event, and toString
 * prints the name Lifecycle rather than Lifecycle2.
 */
package app.commentcreation;

import ag.c1;

import com.facebook.react.uimanager.d0_2;

import safearea.ViewLifecycleEvent;

public final class Lifecycle2 extends d0_2 {

    public final ViewLifecycleEvent event;

    /**
     * The event is stored without any check; a null event makes hashCode throw
     * NullPointerException.
     */
    public Lifecycle2(ViewLifecycleEvent event) {
        this.event = event;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Lifecycle2)) {
            return false;
        }
        if (!c1.k(this.event, ((Lifecycle2) obj).event)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.event.hashCode();
    }

    @Override
    public final String toString() {
        return "Lifecycle(event=" + this.event + ")";
    }
}
