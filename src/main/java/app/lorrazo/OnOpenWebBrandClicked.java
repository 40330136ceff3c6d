/*
 * A field-free event for a click on the web brand. INSTANCE is the shared copy, although the
 * constructor stays public.
 */
package app.lorrazo;

import events.Authority;

public final class OnOpenWebBrandClicked extends Authority {
    public static final OnOpenWebBrandClicked INSTANCE = new OnOpenWebBrandClicked();

    public OnOpenWebBrandClicked() {
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        // Any instance equals any other, and hashCode returns one fixed value, so every instance
        // behaves as the same key in a hashed collection.
        return this == other || (other instanceof OnOpenWebBrandClicked);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return 1521404600;
    }

    @Override // java.lang.Object
    public String toString() {
        return "OnOpenWebBrandClicked";
    }
}
