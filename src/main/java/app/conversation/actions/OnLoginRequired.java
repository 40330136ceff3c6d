/*
 * Event signalling that an action needs the user to log in, carrying the activity to show the
 * login from and the theme params; equality and hashing use both.
 */
package app.conversation.actions;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import event.EventBase;

import lang.Intrinsics;

import landaZo.common.options.theme.LandaZoThemeParams;

public final class OnLoginRequired extends EventBase {
    /**
     * Stored as a plain Context, although the constructor only accepts a FragmentActivity.
     */
    public final Context activityContext;
    public final LandaZoThemeParams themeParams;

    public OnLoginRequired(FragmentActivity activityContext, LandaZoThemeParams themeParams) {
        super();

        // Only themeParams is checked; the activity is not, yet hashCode dereferences it.
        Intrinsics.checkNotNullParameter(themeParams, "themeParams");

        this.activityContext = activityContext;
        this.themeParams = themeParams;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof OnLoginRequired)) return false;

        OnLoginRequired other = (OnLoginRequired) obj;

        Context otherContext = other.activityContext;

        // The activity is compared first, then the theme params.
        if (!Intrinsics.areEqual(this.activityContext, otherContext)) {
            return false;
        } else if (!Intrinsics.areEqual(this.themeParams, other.themeParams)) {
            return false;
        } else {
            return true;
        }
    }


    @Override
    public final int hashCode() {
        // For example, with an activity hash of 10 and a theme hash of 1, the result is 1 + 10*31
        // = 311.
        return this.themeParams.hashCode() + this.activityContext.hashCode() * 31;
    }


    @Override
    public final String toString() {
        return "OnLoginRequired(activityContext=" + this.activityContext + ", themeParams=" + this.themeParams + ")";
    }
}
