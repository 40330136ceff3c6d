/*
 * Interface that supplies a drawable and maps a given drawable to a decorated one.
 */
package ui.spinner;

import android.graphics.drawable.Drawable;

public interface DrawableProvider {
    Drawable getDrawable();
    Drawable decorate(Drawable d);
}
