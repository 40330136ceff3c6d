package ui.spinner;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

/** A drawable drawn through another one (Spinner rotates it): the platform's DrawableWrapper. */
public class WrappingDrawable extends DrawableWrapper {
    public WrappingDrawable(Drawable drawable) {
        super(drawable);
    }
}
