package app.live.indicator;

import android.content.res.ColorStateList;
import android.widget.EditText;
import android.widget.TextView;

/** Tints a report screen's views with the spot's brand colour (named s_2 by its callers). */
public final class s_2 {
    private s_2() {
    }

    /** A button's background. */
    public static void g(TextView button, int color) {
        button.setBackgroundTintList(ColorStateList.valueOf(color));
    }

    /** A text field's underline and highlight. */
    public static void f(EditText editText, int color) {
        editText.setBackgroundTintList(ColorStateList.valueOf(color));
        editText.setHighlightColor(color);
    }
}
