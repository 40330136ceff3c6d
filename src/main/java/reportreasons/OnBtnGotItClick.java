/*
 * Singleton UI action that handleAction maps to navigateAfterReport. Any OnBtnGotItClick instance
 * equals the shared one, which keeps the fixed hashCode consistent with equals.
 */
package reportreasons;

import fp.UiAction;

public final class OnBtnGotItClick extends UiAction {
    public static final OnBtnGotItClick instance = new OnBtnGotItClick();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof OnBtnGotItClick) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        return -333103043;
    }

    @Override
    public final String toString() {
        return "OnBtnGotItClick";
    }
}
