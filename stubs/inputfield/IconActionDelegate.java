// Stand-in for one of Material's text field end-icon delegates (one with its own icon action) under the name the code calls.
package inputfield;

import android.view.View;

public class IconActionDelegate extends EndIconDelegate {
    public IconActionDelegate(View iconView) {
        super(iconView);
    }

    /** The end icon was tapped: the icon's own action is Material's (here none). */
    public void performIconAction() {
    }
}
