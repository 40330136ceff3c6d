// Stand-in for Material's password-toggle end-icon delegate (package-private in com.google.android.material.textfield)
// under the name the code calls.
package inputfield;

import android.view.View;

public class PasswordToggleDelegate extends EndIconDelegate {
    public PasswordToggleDelegate(View iconView) {
        super(iconView);
    }
}
