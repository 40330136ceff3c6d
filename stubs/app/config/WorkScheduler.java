// Stand-in for Play services measurement internals: the measurement worker thread under the invented name the code calls (not served): only the members the code calls.
package app.config;

import android.os.Handler;
import android.os.HandlerThread;

public class WorkScheduler {
    private HandlerThread thread;
    private Handler handler;

    public synchronized void post(Runnable task) {
        if (thread == null) {
            thread = new HandlerThread("Measurement Worker");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        handler.post(task);
    }

    public synchronized void checkOnWorkerThread() {
        if (thread != null && Thread.currentThread() != thread) throw new IllegalStateException("Call expected from worker thread");
    }
}
