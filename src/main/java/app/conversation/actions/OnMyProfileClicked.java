/*
 * Event for a tap on the user's own profile, carrying the context and theme params to open it
 * with; equality and hashing use both.
 */
package app.conversation.actions;

import android.content.Context;

import event.EventBase;

import lang.Intrinsics;

import landaZo.common.options.theme.LandaZoThemeParams;

public final class OnMyProfileClicked extends EventBase {
    public final Context context;
    public final LandaZoThemeParams themeParams;

    public OnMyProfileClicked(Context context, LandaZoThemeParams themeParams) {
        super();

        // Only themeParams is null-checked; a null context passes here but would fail in hashCode.
        Intrinsics.checkNotNullParameter(themeParams, "themeParams");

        this.context = context;
        this.themeParams = themeParams;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof OnMyProfileClicked)) return false;

        OnMyProfileClicked other = (OnMyProfileClicked) obj;

        Context otherContext = other.context;

        // The context is compared first, and on a mismatch the theme params are never compared.
        if (!Intrinsics.areEqual(this.context, otherContext)) {
            return false;
        } else if (!Intrinsics.areEqual(this.themeParams, other.themeParams)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // For example, with a context hash of 2 and a theme hash of 5, the result is 5 + 2*31 =
        // 67.
        return this.themeParams.hashCode() + this.context.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "OnMyProfileClicked(context=" + this.context + ", themeParams=" + this.themeParams + ")";
    }
}
