// Stand-in for Fresco's CloseableReference under the name the code calls (q6.CloseableReference): a counted
// reference to a shared value; the value's releaser runs when the last reference is closed.
package q6;

import java.io.Closeable;

public class CloseableReference implements Closeable, Cloneable {
    protected final Shared shared;
    private boolean closed;

    /** The value and its count of open references. */
    static final class Shared {
        Object value;
        int refCount = 1;
        final c releaser;

        Shared(Object value, c releaser) {
            this.value = value;
            this.releaser = releaser;
        }
    }

    protected CloseableReference(Shared shared) {
        this.shared = shared;
    }

    public static b_2 of(Object value, c releaser) {
        return value == null ? null : new b_2(new Shared(value, releaser));
    }

    /** get(): the value. */
    public synchronized Object c0() {
        if (closed) throw new IllegalStateException("Reference already closed");
        return shared.value;
    }

    public Object get() { return c0(); }

    public synchronized boolean isValid() {
        return !closed;
    }

    /** cloneOrNull(ref). */
    public static b_2 t(CloseableReference ref) {
        if (ref == null) return null;
        synchronized (ref) {
            if (ref.closed) return null;
            synchronized (ref.shared) {
                ref.shared.refCount++;
            }
            return new b_2(ref.shared);
        }
    }

    /** closeSafely(ref). */
    public static void O(CloseableReference ref) {
        if (ref != null) ref.close();
    }

    @Override
    public void close() {
        synchronized (this) {
            if (closed) return;
            closed = true;
        }
        Object toRelease = null;
        synchronized (shared) {
            if (--shared.refCount == 0) {
                toRelease = shared.value;
                shared.value = null;
            }
        }
        if (toRelease != null && shared.releaser != null) shared.releaser.release(toRelease);
    }
}
