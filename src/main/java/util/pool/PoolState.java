/*
 * Released flag shared by a pooled object and its pool; volatile so other threads see each update.
 */
package util.pool;

public final class PoolState {
    public volatile boolean released;

    public final void checkNotReleased() {
        if (released) {
            throw new IllegalStateException("Already released");
        }
    }
}
