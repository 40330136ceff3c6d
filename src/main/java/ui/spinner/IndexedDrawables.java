package ui.spinner;

import android.graphics.drawable.Drawable;

/** Drawables kept by index (SpinnerAdapter2 serves one index of them). */
public interface IndexedDrawables {
    Drawable getDrawable(int index);

    Drawable decorate(Drawable drawable, int index);
}
