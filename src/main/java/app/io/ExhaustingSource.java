/*
 * Wraps BaseSource reads so exhaustion is reported once: the first -1 from super.read sets
 * exhausted and calls onExhausted, later reads return -1 without reading again, and close calls
 * onExhausted only if that never happened.
 */
package app.io;

import okio.Buffer;

public final class ExhaustingSource extends BaseSource {
    
    public boolean exhausted;
    
    protected ExhaustingSource() {
        super(null);
    }
    
    @java.lang.Override()
    public final long read(Buffer sink, long byteCount) {
        // The argument is checked before closed, so a negative count throws
        // IllegalArgumentException even after close.
        if (!(byteCount >= 0L)) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        }
        if (closed) {
            throw new IllegalStateException("closed");
        }
        if (exhausted) {
            return -1L;
        }
        long read = super.read(sink, byteCount);
        if (read == -1L) {
            exhausted = true;
            onExhausted();
            return -1L;
        }
        return read;
    }
    
    @java.lang.Override()
    public final void close() {
        if (closed) {
            return;
        }
        if (!exhausted) {
            onExhausted();
        }
        closed = true;
    }
}
