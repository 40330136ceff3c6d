package app.conversation.actions;

import event.EventBase;

import lang.Intrinsics;

import safearea.ViewLifecycleEvent;

/**
 * Event wrapping a ViewLifecycleEvent. Equality and hash depend on the wrapped state alone, and the
 * text form is labelled "Lifecycle".
 */
public final class LifecycleEvent extends EventBase {
    public final ViewLifecycleEvent event;

    public LifecycleEvent(ViewLifecycleEvent event) {

        this.event = event;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof LifecycleEvent)) return false;

        LifecycleEvent other = (LifecycleEvent) obj;

        ViewLifecycleEvent otherEvent = other.event;

        if (!Intrinsics.areEqual(this.event, otherEvent)) {
            return false;
        } else {
            return true;
        }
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
