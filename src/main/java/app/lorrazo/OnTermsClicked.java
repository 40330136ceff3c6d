/*
 * A field-free event for a click on the terms link, shared through INSTANCE.
 */
package app.lorrazo;

import events.Authority;

public final class OnTermsClicked extends Authority {
    public static final OnTermsClicked INSTANCE = new OnTermsClicked();

    public OnTermsClicked() {
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        // Treats every instance as equal; the fixed hash keeps that consistent in hashed
        // collections.
        return this == other || (other instanceof OnTermsClicked);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return -1683630574;
    }

    @Override // java.lang.Object
    public String toString() {
        return "OnTermsClicked";
    }
}
