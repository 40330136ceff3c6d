/*
 * A field-free event asking to retry, shared through INSTANCE, although the constructor stays
 * public.
 */
package app.lorrazo;

import events.Authority;

public final class OnRetryButtonClicked extends Authority {
    public static final OnRetryButtonClicked INSTANCE = new OnRetryButtonClicked();

    public OnRetryButtonClicked() {
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        // Treats every instance as equal; the fixed hash keeps that consistent in hashed
        // collections.
        return this == other || (other instanceof OnRetryButtonClicked);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return -635858241;
    }

    @Override // java.lang.Object
    public String toString() {
        return "OnRetryButtonClicked";
    }
}
