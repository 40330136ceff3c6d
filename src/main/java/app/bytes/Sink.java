/*
 * Declares a byte destination taking counted bytes from a Buffer; close and flush drop the
 * IOException clause.
 */
package app.bytes;

import java.io.Closeable;
import java.io.Flushable;
import okio.Buffer;
import okio.Timeout;

public interface Sink extends Closeable, Flushable {
    @Override
    void close();

    @Override
    void flush();

    Timeout timeout();

    void write(Buffer buffer, long byteCount);
}
