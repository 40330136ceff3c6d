// Stand-in for okio's AsyncTimeout watchdog queue under the invented name the code calls (app.timeout.TimeoutNode): the queue's head, each node's next and deadline, the lock's condition and the idle timeout.
package app.timeout;

public class TimeoutNode {
    public static final java.util.concurrent.locks.ReentrantLock lock = new java.util.concurrent.locks.ReentrantLock();
    public static final java.util.concurrent.locks.Condition condition = lock.newCondition();
    public static final long idleTimeoutMillis = 60_000L;
    public static final long idleTimeoutNanos = java.util.concurrent.TimeUnit.MILLISECONDS.toNanos(idleTimeoutMillis);
    public static TimeoutNode head;
    public TimeoutNode next;
    public long timeoutAt;
}
