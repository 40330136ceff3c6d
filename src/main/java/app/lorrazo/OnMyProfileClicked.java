/*
 * An event asking to open the user's own profile, carrying the Context to use and the theme
 * parameters that style it. Equality, hashing and the text form use both fields.
 */
package app.lorrazo;

import android.content.Context;

import ag.c1;
import events.Authority;
import landaZo.common.options.theme.LandaZoThemeParams;

public final class OnMyProfileClicked extends Authority {

    public final Context context;

    public final LandaZoThemeParams themeParams;

    public OnMyProfileClicked(Context context, LandaZoThemeParams themeParams) {
        c1.u(themeParams, "themeParams");
        this.context = context;
        this.themeParams = themeParams;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnMyProfileClicked)) {
            return false;
        }

        OnMyProfileClicked onMyProfileClicked = (OnMyProfileClicked) other;
        return c1.k(this.context, onMyProfileClicked.context) && c1.k(this.themeParams, onMyProfileClicked.themeParams);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Computes the context hash times 31 plus the theme hash. A null context makes this call
        // throw NullPointerException.
        return this.themeParams.hashCode() + (this.context.hashCode() * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        return "OnMyProfileClicked(context=" + this.context + ", themeParams=" + this.themeParams + ")";
    }
}
