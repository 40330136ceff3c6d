// Stand-in for Play services' WakeLock under the invented name the code calls (not served): a counted lock, no device wake lock.
package wakelock;

public class TimedWakeLock {
    public final Object lock = new Object();
    public final String tag;
    public int refCount;

    public TimedWakeLock(String tag) {
        this.tag = tag;
    }

    public boolean isHeld() {
        synchronized (lock) {
            return refCount > 0;
        }
    }

    public void reset() {
        synchronized (lock) {
            refCount = 0;
        }
    }

    public void release() {
        synchronized (lock) {
            if (refCount > 0) refCount--;
        }
    }
}
