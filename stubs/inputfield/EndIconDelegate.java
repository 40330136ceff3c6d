// Stand-in for Material's text field end-icon delegate (com.google.android.material.textfield.EndIconDelegate, package-private
// there) under the name the code calls: the icon view it animates, the edit text it acts on.
package inputfield;

import android.view.View;

public abstract class EndIconDelegate {
    public final View iconView;
    /** The text field's edit text (unset until the field is attached). */
    public android.widget.EditText editText;

    protected EndIconDelegate(View iconView) {
        this.iconView = iconView;
    }

    /** Refreshes the end icon's state after the text or its masking changed: the stand-in draws no icon state. */
    public void refreshIconState() {
    }
}
