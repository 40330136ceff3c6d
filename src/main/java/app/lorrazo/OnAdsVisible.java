/*
 * Field-less UI event meant to be used through INSTANCE; every OnAdsVisible equals every other, so
 * hashCode is a constant.
 */
package app.lorrazo;

import app.event.UiEvent;

public final class OnAdsVisible extends UiEvent {
    public static final OnAdsVisible INSTANCE = new OnAdsVisible();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof OnAdsVisible);
    }

    public int hashCode() {
        return 1483475860;
    }

    public String toString() {
        return "OnAdsVisible";
    }
}
