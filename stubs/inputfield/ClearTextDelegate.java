// Stand-in for Material's clear-text end-icon delegate (package-private in com.google.android.material.textfield) under
// the name the code calls.
package inputfield;

import android.view.View;

public class ClearTextDelegate extends EndIconDelegate {
    public ClearTextDelegate(View iconView) {
        super(iconView);
    }
}
