// Stand-in for one of Material's text field end-icon delegates (clear-text) under the name the code calls.
package inputfield;

import android.view.View;

public class IconActionDelegate extends EndIconDelegate {
    public IconActionDelegate(View iconView) {
        super(iconView);
    }
}
