/*
 * Spinner adapter over a string array that inflates one drop-down row layout and, in dark mode,
 * paints both the row and its parent in the theme's brighter color. getView sends its work through
 * getDropDownView, so the closed spinner and the open list share this styling.
 */
package app.conversation.actions;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.cellit.cellitnews.wrgb.R;

import lang.Intrinsics;

import landaZo.common.options.theme.LandaZoThemeParams;
import landaZo.core.presentation.flow.profile.ProfileActivity;

public final class DropDownAdapter extends ArrayAdapter {
    public final LandaZoThemeParams themeParams;

    /**
     * The context is typed as the profile screen, so this adapter can only be built from that
     * activity.
     */
    public DropDownAdapter(ProfileActivity context, String[] mItems, LandaZoThemeParams themeParams) {
        super(context, R.layout.landazo_core_item_drop_down, mItems);

        Intrinsics.checkNotNullParameter(context, "context");

        Intrinsics.checkNotNullParameter(themeParams, "themeParams");

        this.themeParams = themeParams;
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        View mainView = super.getDropDownView(position, convertView, parent);

        Intrinsics.checkNotNull(mainView);

        // The row and its parent are grouped so the one loop below gives both the same background.
        View[] views = new View[]{mainView, parent};

        LandaZoThemeParams themeParams = this.themeParams;

        Intrinsics.checkNotNullParameter(themeParams, "themeParams");

        // Dark mode is decided from the row's own context, which is views[0].
        Context context = views[0].getContext();

        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

        // Outside dark mode no color is set, so the row keeps whatever background the inflated
        // layout or a recycled view already has.
        if (themeParams.isDarkModeEnabled(context)) {
            int brighterColor = themeParams.getBrighterColor();

            for (View view : views) {
                view.setBackgroundColor(brighterColor);
            }
        }

        return mainView;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // The selected-item view reuses the drop-down path, so it gets the same layout and
        // dark-mode tint as the list rows.
        View v = getDropDownView(position, convertView, parent);

        return v;
    }
}
