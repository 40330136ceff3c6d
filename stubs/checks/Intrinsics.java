// Stand-in for Guava's Futures.getDone (not on the class path) under the invented name the code calls: a done future's
// value, waiting through interrupts.
package checks;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static Object getDone(Future future) throws ExecutionException {
        if (!future.isDone()) throw new IllegalStateException("Future was expected to be done: " + future);
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) Thread.currentThread().interrupt();
        }
    }
}
