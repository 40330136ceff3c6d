// Stand-in for Fresco's DefaultSerialExecutorService under the invented name executors.ServiceTaskExecutor: runs tasks
// one at a time on the executor it wraps.
package executors;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class ServiceTaskExecutor implements TaskExecutor {
    private final Executor executor;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private boolean running;

    public ServiceTaskExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable task) {
        queue.add(task);
        if (!running) next();
    }

    private synchronized void next() {
        Runnable task = queue.poll();
        running = task != null;
        if (task != null) executor.execute(() -> {
            try {
                task.run();
            } finally {
                next();
            }
        });
    }
}
