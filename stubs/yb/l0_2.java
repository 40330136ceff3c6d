// Stand-in for the Play services ads device utilities under the invented name the code calls (Play services are not
// served): g tells whether the context's window is full screen.
package yb;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

public class l0_2 {
    public static boolean g(Context context) {
        return context instanceof Activity
                && (((Activity) context).getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }
}
