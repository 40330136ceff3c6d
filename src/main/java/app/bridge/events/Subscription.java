/*
 * Pairs an event class reference with an action listener as a value object. Equality and hashing
 * cover both fields, so two subscriptions for the same class and listener compare equal.
 */
package app.bridge.events;

import callbacks.OnItemActionListener;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;

public final class Subscription {
    public final ClassReference eventClass;
    public final OnItemActionListener action;

    public Subscription(ClassReference eventClass, OnItemActionListener action) {
        Intrinsics.checkNotNull(eventClass, "eventClass");
        this.eventClass = eventClass;
        // Only eventClass is null-checked; action must also be non-null for hashCode, which calls
        // action.hashCode() directly.
        this.action = action;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Subscription)) {
            return false;
        }
        Subscription subscription = (Subscription) obj;
        return Intrinsics.areEqual(this.eventClass, subscription.eventClass) && Intrinsics.areEqual(this.action, subscription.action);
    }

    @Override
    public final int hashCode() {
        return this.action.hashCode() + (this.eventClass.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Subscription(eventClass=" + this.eventClass + ", action=" + this.action + ')';
    }
}
