/*
 * Value object holding a view, a LoginPromptSource type and a dark-mode flag, with equality,
 * hashing and text built from all three. Two instances are equal when c1.k matches their views,
 * the type is the same reference and the flags agree.
 */
package app.comments;

import util.AnimationUtils2;

import ag.c1;

import android.view.View;

import cast.BaseAction;
import app.login.LoginPromptSource;

public final class CustomizeViewAction extends BaseAction {
    public final View view;
    public CustomizeViewAction(View view, LoginPromptSource loginPromptSource, boolean z) {
        this.view = view;
        this.type = loginPromptSource;
        this.isDarkMode = z;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomizeViewAction)) {
            return false;
        }
        CustomizeViewAction other = (CustomizeViewAction) obj;
        View view = other.view;
        if (!c1.k(this.view, view)) {
            return false;
        }
        // The type is compared by reference identity, not with c1.k as the view is.
        if (type != other.type) {
            return false;
        }
        boolean z = other.isDarkMode;
        if (isDarkMode != z) {
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        // The result is (view*31 + type)*31 + (1 if dark mode, else 0); both view and type must be
        // non-null here or a NullPointerException is thrown.
        int result = view.hashCode() * 31;
        int hash = (type.hashCode() + result) * 31;
        boolean z = isDarkMode;
        if (z) {
            z = true;
        }
        return hash + (z ? 1 : 0);
    }
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CustomizeView(view=").append(view).append(", type=").append(type).append(", isDarkMode=");
        // The text reads CustomizeView(view=..., type=..., isDarkMode=...), with the flag and the
        // closing parenthesis added by AnimationUtils2.appendFlagAndBuild.
        return AnimationUtils2.appendFlagAndBuild(sb, isDarkMode, ")");
    }
    public final LoginPromptSource type;
    public final boolean isDarkMode;
}
