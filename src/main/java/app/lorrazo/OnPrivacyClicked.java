/*
 * A field-free event for a click on the privacy link, shared through INSTANCE.
 */
package app.lorrazo;

import events.Authority;

public final class OnPrivacyClicked extends Authority {
    public static final OnPrivacyClicked INSTANCE = new OnPrivacyClicked();

    public OnPrivacyClicked() {
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        // Treats every instance as equal; the fixed hash keeps that consistent in hashed
        // collections.
        return this == other || (other instanceof OnPrivacyClicked);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return -1402383247;
    }

    @Override // java.lang.Object
    public String toString() {
        return "OnPrivacyClicked";
    }
}
