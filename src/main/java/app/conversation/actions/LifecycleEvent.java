package app.conversation.actions;

import event.EventBase;

import lang.Intrinsics;

import safearea.LifecycleState;

/**
 * Event wrapping a LifecycleState. Equality and hash depend on the wrapped state alone, and the
 * text form is labelled "Lifecycle".
 */
public final class LifecycleEvent extends EventBase {
    public final LifecycleState event;

    public LifecycleEvent(LifecycleState event) {

        this.event = event;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof LifecycleEvent)) return false;

        LifecycleEvent other = (LifecycleEvent) obj;

        LifecycleState otherEvent = other.event;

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
