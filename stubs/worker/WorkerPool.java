// Stand-in for an outside worker pool under the invented name the code calls: its shared executor.
package worker;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class WorkerPool {
    public static final ExecutorService executor = Executors.newCachedThreadPool();
}
