/*
 * Event for a tap on the login prompt, carrying the context to act from and the theme params;
 * equality and hashing use both.
 */
package app.conversation.actions;

import android.content.Context;

import event.EventBase;

import lang.Intrinsics;

import landaZo.common.options.theme.LandaZoThemeParams;

public final class OnLoginPromptClicked extends EventBase {
    public final Context context;
    public final LandaZoThemeParams themeParams;

    public OnLoginPromptClicked(Context context, LandaZoThemeParams themeParams) {
        super();

        // Only themeParams is checked; context may arrive null, but hashCode dereferences it, so a
        // null context fails only when the event is hashed.
        Intrinsics.checkNotNullParameter(themeParams, "themeParams");

        this.context = context;
        this.themeParams = themeParams;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof OnLoginPromptClicked)) return false;

        OnLoginPromptClicked other = (OnLoginPromptClicked) obj;

        Context otherContext = other.context;

        // The context is compared first, then the theme.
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
        // For example, with a context hash of 3 and a theme hash of 4, the result is 4 + 3*31 =
        // 97.
        return this.themeParams.hashCode() + this.context.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "OnLoginPromptClicked(context=" + this.context + ", themeParams=" + this.themeParams + ")";
    }
}
