/*
 * A field-free event reporting that the web ad frame is on screen, shared through INSTANCE.
 */
package app.lorrazo;

import events.Authority;

public final class OnWebAdsVisible extends Authority {
    public static final OnWebAdsVisible INSTANCE = new OnWebAdsVisible();

    public OnWebAdsVisible() {
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        // Treats every instance as equal; the fixed hash keeps that consistent in hashed
        // collections.
        return this == other || (other instanceof OnWebAdsVisible);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return -1728005916;
    }

    @Override // java.lang.Object
    public String toString() {
        return "OnWebAdsVisible";
    }
}
