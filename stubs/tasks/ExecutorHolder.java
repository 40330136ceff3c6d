// Stand-in for Play services' TaskExecutors under the invented name the code calls (not served): the main thread executor.
package tasks;

public final class ExecutorHolder {
    public static final java.util.concurrent.Executor defaultExecutor =
            command -> new android.os.Handler(android.os.Looper.getMainLooper()).post(command);

    /** TaskExecutors' direct executor: runs on the calling thread. */
    public static final app.executor.DirectExecutor DIRECT = app.executor.DirectExecutor.INSTANCE;
}
