/*
 * Declares one callback that receives each Activity as it is created.
 */
package ui.lifecycle;

import android.app.Activity;

public interface ActivityCallbacks {
   void onActivityCreated(Activity activity);
}
