/*
 * Runs a single action chosen by kind, mixing hooks from several libraries with no state shared
 * between branches. Kinds 2 to 7 each end in their own return, kind 1 throws, and only kind 0
 * falls out of the switch to the call after it; kinds outside 0 to 7 take the default branch.
 */
package app.cast2;

import android.os.Process;

import com.bitmovin.player.casting.BitmovinCastManager;
import com.facebook.react.bridge.ReactMarker;
import com.facebook.react.bridge.ReactMarkerConstants;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.newrelic.agent.android.TaskQueue;
import com.newrelic.agent.android.instrumentation.InstrumentationDelegate;

import java.util.concurrent.atomic.AtomicInteger;

public final class StartupMarkerTask implements Runnable {
    public final int kind;

    public StartupMarkerTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                InstrumentationDelegate.a();
                return;
            }
            case 7: {
                TaskQueue.a();
                return;
            }
            case 6: {
                // Only reads the static field a; kind 6 does no other work.
                int unused = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            }
            case 5: {
                // Kinds 4 and 5 do the same thing: log REACT_BRIDGELESS_LOADING_END with instance
                // key 1.
                AtomicInteger atomicInteger = com.facebook.react.runtime.a0_2.x;
                int instanceKey = 1;
                ReactMarker.logMarker(ReactMarkerConstants.REACT_BRIDGELESS_LOADING_END, instanceKey);
                return;
            }
            case 4: {
                AtomicInteger atomicInteger = com.facebook.react.runtime.a0_2.x;
                int instanceKey = 1;
                ReactMarker.logMarker(ReactMarkerConstants.REACT_BRIDGELESS_LOADING_END, instanceKey);
                return;
            }
            case 3: {
                int unused = com.facebook.react.p_2.B;
                // Priority 0 is the default Android thread priority and applies to whichever
                // thread runs this task.
                int priority = 0;
                Process.setThreadPriority(priority);
                return;
            }
            case 2: {
                int unused = com.facebook.react.p_2.B;
                int priority = 0;
                Process.setThreadPriority(priority);
                ReactMarkerConstants marker = ReactMarkerConstants.CHANGE_THREAD_PRIORITY;
                // Kind 2 also records the priority change under the js_default tag.
                ReactMarker.logMarker(marker, "js_default");
                return;
            }
            case 1: {
                // Kind 1 always fails, so the exception surfaces on the thread that runs the task.
                IllegalStateException illegalStateException = new IllegalStateException("Unsupported Bitmovin Player UI used. Please use any Bitmovin Player UI 3.x.");
                throw illegalStateException;
            }
            // This empty case lets kind 0 leave the switch and reach the cast manager call below;
            // no other kind gets there.
            case 0:
        }
        // b() is called anew on each run, and e() is invoked on what it returns.
        BitmovinCastManager.b().e();
    }
}
