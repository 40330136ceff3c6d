// Stand-in for Play services measurement internals: the measurement worker (work runs on the caller's thread here) under the name the code calls (not served): only the members the code calls.
package app.config;

public class WorkScheduler {
    private final java.util.concurrent.ExecutorService worker = java.util.concurrent.Executors.newSingleThreadExecutor();

    /** Runs the task later on the worker. */
    public void post(Runnable task) {
        worker.execute(task);
    }

    public void checkOnWorkerThread() {
    }
}
