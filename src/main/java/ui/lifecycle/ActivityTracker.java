/*
 * Watches newly created activities until a first draw: each new activity gets a DrawListener on
 * its decor view, and once PreDrawRemover sets active, no further activities are tracked.
 */
package ui.lifecycle;

import android.app.Activity;
import android.view.View;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class ActivityTracker implements ActivityCallbacks {
    /**
     * Backed by a WeakHashMap, so tracked activities can still be collected; add returning false
     * keeps one DrawListener per activity.
     */
    public final Set<Activity> activities = Collections.newSetFromMap(new WeakHashMap<>());
    /**
     * Volatile so the write made by PreDrawRemover's posted task is seen here.
     */
    public volatile boolean active;

    @Override
    public final void onActivityCreated(Activity activity) {
        if(!this.active) {
            if(this.activities.add(activity)) {
                View decorView = activity.getWindow().getDecorView();
                DrawListener drawListener = new DrawListener(this, decorView);
                decorView.getViewTreeObserver().addOnDrawListener(drawListener);
            }
        }
    }
}
