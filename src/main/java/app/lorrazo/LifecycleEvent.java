/*
 * UI event wrapping a single ViewLifecycleEvent; two events are equal exactly when their wrapped
 * events match under c1.k.
 */
package app.lorrazo;

import ag.c1;
import app.event.UiEvent;
import safearea.ViewLifecycleEvent;

public final class LifecycleEvent extends UiEvent {
    public final ViewLifecycleEvent event;

    public LifecycleEvent(ViewLifecycleEvent event) {
        this.event = event;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof LifecycleEvent) && c1.k(this.event, ((LifecycleEvent) obj).event);
    }

    public int hashCode() {
        return this.event.hashCode();
    }

    public String toString() {
        // Prints under the label Lifecycle rather than the class name.
        return "Lifecycle(event=" + this.event + ")";
    }
}
