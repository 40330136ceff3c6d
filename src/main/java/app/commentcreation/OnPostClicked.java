/*
 * Event value carrying an activity, theme params and a thread flag, compared, hashed and printed
 * across all three fields.
 */
package app.commentcreation;

import ag.c1;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import util.AnimationUtils2;

import com.facebook.react.uimanager.d0_2;

import landaZo.common.options.theme.LandaZoThemeParams;

public final class OnPostClicked extends d0_2 {

    /**
     * The constructor accepts only a FragmentActivity, so this Context always holds an activity.
     */
    public final Context activityContext;
    public final LandaZoThemeParams themeParams;
    public final boolean isThread;

    public OnPostClicked(FragmentActivity activityContext, LandaZoThemeParams themeParams, boolean isThread) {
        // Only themeParams is passed to c1.u. A null activityContext is stored as is and makes
        // hashCode throw NullPointerException.
        c1.u(themeParams, "themeParams");
        this.activityContext = activityContext;
        this.themeParams = themeParams;
        this.isThread = isThread;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnPostClicked)) {
            return false;
        }
        OnPostClicked onPostClicked = (OnPostClicked) obj;
        if (!c1.k(this.activityContext, onPostClicked.activityContext)) {
            return false;
        }
        if (!c1.k(this.themeParams, onPostClicked.themeParams)) {
            return false;
        }
        return this.isThread == onPostClicked.isThread;
    }

    @Override
    public final int hashCode() {
        // Same nesting by 31 as CustomizeView. With a context hash of 2, a theme hash of 3 and
        // isThread false, that is (62 + 3) * 31 + 0 = 2015.
        return (this.isThread ? 1 : 0) + ((this.themeParams.hashCode() + (this.activityContext.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OnPostClicked(activityContext=");
        sb.append(this.activityContext);
        sb.append(", themeParams=");
        sb.append(this.themeParams);
        sb.append(", isThread=");
        return AnimationUtils2.r(sb, this.isThread, ")");
    }
}
