package app.live.indicator;

import android.content.res.ColorStateList;
import android.widget.EditText;
import android.widget.TextView;

/** Tints a report screen's views with the spot's brand colour. */
public final class BrandTint {
    private BrandTint() {
    }

    /** A button's background. */
    public static void tintButton(TextView button, int color) {
        button.setBackgroundTintList(ColorStateList.valueOf(color));
    }

    /** A text field's underline and highlight. */
    public static void tintEditText(EditText editText, int color) {
        editText.setBackgroundTintList(ColorStateList.valueOf(color));
        editText.setHighlightColor(color);
    }
}
