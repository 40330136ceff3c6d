package app.io;

import java.io.IOException;
import java.io.UncheckedIOException;

import okio.Buffer;
import okio.BufferedSource;
import okio.Source;
import okio.Timeout;

/**
 * Base of a response body source (ExhaustingSource): reads through the connection's source until closed;
 * onExhausted is called once the body has ended.
 */
public abstract class BaseSource implements Source {
    public final BufferedSource source;
    public boolean closed;

    protected BaseSource(BufferedSource source) {
        this.source = source;
    }

    @Override
    public long read(Buffer sink, long byteCount) {
        try {
            return source.read(sink, byteCount);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public Timeout timeout() {
        return source.timeout();
    }

    protected void onExhausted() {
    }
}
