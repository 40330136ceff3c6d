// Stand-in for Play services' LifecycleFragment (not served) under the invented name the code calls: the activity that
// hosts the lifecycle callbacks.
package runnable.tasks;

import android.app.Activity;
import android.content.Intent;

public class LifecycleHost {
    public final Activity activity;

    public LifecycleHost(Activity activity) {
        this.activity = activity;
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }
}
