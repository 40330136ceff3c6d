// Stand-in for Fresco's UiThreadImmediateExecutorService under the invented name executors.MainThreadExecutor: runs at
// once on the main thread, else posts to it.
package executors;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    private static MainThreadExecutor instance;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized MainThreadExecutor getInstance() {
        if (instance == null) instance = new MainThreadExecutor();
        return instance;
    }

    @Override
    public void execute(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) task.run();
        else handler.post(task);
    }
}
