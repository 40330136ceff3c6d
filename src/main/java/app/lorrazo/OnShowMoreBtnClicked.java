/*
 * A field-free event for a tap on the show-more button, shared through INSTANCE, although new
 * instances can still be made.
 */
package app.lorrazo;

import events.Authority;

public final class OnShowMoreBtnClicked extends Authority {
    public static final OnShowMoreBtnClicked INSTANCE = new OnShowMoreBtnClicked();

    public OnShowMoreBtnClicked() {
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        // Treats every instance as equal; the fixed hash keeps that consistent in hashed
        // collections.
        return this == other || (other instanceof OnShowMoreBtnClicked);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return 1669657519;
    }

    @Override // java.lang.Object
    public String toString() {
        return "OnShowMoreBtnClicked";
    }
}
