/*
 * Holds an icon and a text view inside a LinearLayout row, along with a variant number supplied by
 * the caller.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IconTextRowBinding implements ViewBinding {
    public final int variant;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView text;

    /**
     * Any int is accepted for variant; because getRoot has only a default branch, the value
     * changes nothing inside this class and is kept for callers to read.
     */
    public IconTextRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
            @NonNull TextView text, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.icon = icon;
        this.text = text;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Every layout variant uses the same root view
        switch (variant) {
            default:
                return rootView;
        }
    }
}
