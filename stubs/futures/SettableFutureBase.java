// Stand-in for Guava's AbstractFuture (not on the class path) under the invented name the code calls: value holds the
// result, a FailureValue or a CancellationException once done.
package futures;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class SettableFutureBase extends futureaccess.FailureAccess implements Future<Object> {
    public volatile Object value;
    private volatile boolean done;

    public synchronized boolean set(Object result) {
        return complete(result);
    }

    public synchronized boolean setException(Throwable failure) {
        return complete(new FailureValue(failure));
    }

    private boolean complete(Object outcome) {
        if (done) return false;
        value = outcome;
        done = true;
        notifyAll();
        return true;
    }

    /**
     * mayInterruptIfRunning is ignored in this stub, unlike Guava's AbstractFuture, which calls
     * interruptTask when the argument is true.
     */
    @Override
    public synchronized boolean cancel(boolean mayInterruptIfRunning) {
        return complete(new CancellationException("Future.cancel() was called."));
    }

    @Override
    public boolean isCancelled() {
        return value instanceof CancellationException;
    }

    @Override
    public boolean isDone() {
        return done;
    }

    @Override
    public synchronized Object get() throws InterruptedException, ExecutionException {
        while (!done) wait();
        return outcome();
    }

    @Override
    public synchronized Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (!done) {
            long left = end - System.nanoTime();
            if (left <= 0) throw new TimeoutException();
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return outcome();
    }

    private Object outcome() throws ExecutionException {
        if (value instanceof CancellationException) throw (CancellationException) value;
        if (value instanceof FailureValue) throw new ExecutionException(((FailureValue) value).cause);
        return value;
    }
}
