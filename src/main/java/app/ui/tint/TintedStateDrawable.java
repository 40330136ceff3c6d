/*
 * StateListDrawable that uses one drawable for both its enabled entry and its catch-all entry. It
 * tints that drawable with tintColor only while a given state value is present. isStateful returns
 * true so the view forwards state changes. onStateChange scans the state array, sets or clears a
 * SRC_ATOP color filter, and then lets the superclass pick the entry.
 */
package app.ui.tint;

import ag.c1;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

public final class TintedStateDrawable extends StateListDrawable {
    public final int tintColor;

    public TintedStateDrawable(Drawable drawable, int i) {
        this.tintColor = i;
        addState(new int[]{android.R.attr.state_enabled}, drawable);
        // The empty state set matches any state, so the same drawable shows either way and only
        // the tint differs.
        addState(new int[0], drawable);
    }

    @Override // android.graphics.drawable.StateListDrawable, android.graphics.drawable.Drawable
    public final boolean isStateful() {
        return true;
    }

    @Override // android.graphics.drawable.StateListDrawable, android.graphics.drawable.Drawable
    public final boolean onStateChange(int[] states) {
        c1.u(states, "states");
        boolean z = false;
        for (int i : states) {
            if (i == 16842910) {
                z = true;
            }
        }
        if (z) {
            setColorFilter(this.tintColor, PorterDuff.Mode.SRC_ATOP);
        } else {
            clearColorFilter();
        }
        // The superclass result is returned, so its own verdict on whether the drawable changed
        // decides redraws.
        return super.onStateChange(states);
    }
}
