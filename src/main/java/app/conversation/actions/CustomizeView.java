/*
 * Event that carries a view, the login prompt source it belongs to and whether dark mode applies,
 * so that handlers can restyle that view; equality, hash and text all use these three values.
 */
package app.conversation.actions;

import android.view.View;

import event.EventBase;

import lang.Intrinsics;

import app.login.LoginPromptSource;

import util.AnimationUtils2;

public final class CustomizeView extends EventBase {
    public final View view;
    public final LoginPromptSource type;
    public final boolean darkMode;

    public CustomizeView(View view, LoginPromptSource type, boolean isDarkMode) {
        this.view = view;
        this.type = type;
        this.darkMode = isDarkMode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof CustomizeView)) return false;

        CustomizeView other = (CustomizeView) obj;

        View otherView = other.view;

        if (!Intrinsics.areEqual(this.view, otherView)) {
            return false;
        } else if (this.type != other.type) {
            return false;
        } else if (this.darkMode != other.darkMode) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Both view and type must be non-null here; for example, with a type hash of 5, a view
        // hash of 2 and dark mode on, the result is (5 + 2*31)*31 + 1 = 2078.
        return (this.type.hashCode() + this.view.hashCode() * 31) * 31 + (this.darkMode ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CustomizeView(view=");
        builder.append(this.view);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", isDarkMode=");

        return AnimationUtils2.appendBooleanAndBuild(builder, this.darkMode, ")");
    }
}
