/*
 * Robolectric tests for lifecycle helpers. LifecycleListenerRegistry forwards a
 * LifecycleRegistry's events to a LifecycleListener, with the current state replayed on
 * registration. ActivityTracker's tracking ends after a DrawListener draw. RequestManagerLifecycle
 * registers connectivity callbacks while started and removes them on stop.
 */
package ui.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LifecycleTest {

    @Test
    public void aListenerHearsTheCurrentStateAtOnceAndLaterChanges() {
        List<String> heard = new ArrayList<>();
        LifecycleListener listener = new LifecycleListener() {
            public void onStart() { heard.add("start"); }
            public void onStop() { heard.add("stop"); }
            public void onDestroy() { heard.add("destroy"); }
        };
        LifecycleOwner owner = new LifecycleOwner() {
            // createUnsafe skips the main-thread checks that a regular LifecycleRegistry makes.
            final LifecycleRegistry registry = LifecycleRegistry.createUnsafe(this);
            public Lifecycle getLifecycle() { return registry; }
        };
        LifecycleRegistry lifecycle = (LifecycleRegistry) owner.getLifecycle();
        // The owner is STARTED before the listener is added, so "start" can only come from
        // registration catching up to the current state.
        lifecycle.setCurrentState(Lifecycle.State.STARTED);
        new LifecycleListenerRegistry(lifecycle).addListener(listener);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        // The order shows start at registration, then stop and destroy as the events arrive.
        assertEquals("[start, stop, destroy]", heard.toString());
    }

    @Test
    public void theFirstDrawnFrameEndsTheTracking() {
        ActivityTracker tracker = new ActivityTracker();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        tracker.onActivityCreated(activity);
        // The draw is reported through the decor view, and the idle runs whatever the draw posted
        // before the checks.
        new DrawListener(tracker, activity.getWindow().getDecorView()).onDraw();
        ShadowLooper.idleMainLooper();
        assertTrue(tracker.active);
        assertTrue(tracker.activities.isEmpty());
        assertTrue(u5.w_2.a().d.get());
    }

    @Test
    public void aStartedRequestManagerHearsConnectivityUntilStopped() {
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        com.bumptech.glide.l listener = new com.bumptech.glide.l();
        RequestManagerLifecycle lifecycle = new RequestManagerLifecycle(context, listener);
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        lifecycle.onStart();
        // Every callback registered while started gets onAvailable with a null network, standing
        // for a reconnection.
        for (android.net.ConnectivityManager.NetworkCallback cb : org.robolectric.Shadows.shadowOf(cm).getNetworkCallbacks()) cb.onAvailable(null);
        ShadowLooper.idleMainLooper();
        // One reconnect reaches the listener after the looper runs the posted work.
        assertEquals(1, listener.reconnects);
        lifecycle.onStop();
        // onStop unregisters all of the callbacks that onStart added.
        assertTrue(org.robolectric.Shadows.shadowOf(cm).getNetworkCallbacks().isEmpty());
    }
}
