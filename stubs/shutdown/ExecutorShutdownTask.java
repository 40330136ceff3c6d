// Stand-in for the crash reporter's executor shutdown hook (Firebase Crashlytics is not served) under the name the code calls: shuts the executor down and waits a little for it.
package shutdown;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class ExecutorShutdownTask implements Runnable {
    private final String name;
    private final ExecutorService executor;
    private final TimeUnit unit;

    public ExecutorShutdownTask(String name, ExecutorService executor, TimeUnit unit) {
        this.name = name;
        this.executor = executor;
        this.unit = unit;
    }

    @Override
    public void run() {
        executor.shutdown();
        try {
            if (!executor.awaitTermination(2, unit)) executor.shutdownNow();
        } catch (InterruptedException e) {
            executor.shutdownNow();
        }
    }
}
