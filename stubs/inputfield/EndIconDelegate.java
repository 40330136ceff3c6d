// Stand-in for Material's text field end-icon delegate (com.google.android.material.textfield.EndIconDelegate, package-private
// there) under the name the code calls: the icon view it animates.
package inputfield;

import android.view.View;

public abstract class EndIconDelegate {
    public final View iconView;

    protected EndIconDelegate(View iconView) {
        this.iconView = iconView;
    }
}
