// Stand-in for OkHttp's Http2Stream under the invented name net.lorralin.stream.State (the app's copy of it is missing;
// the served OkHttp keeps its own members internal): the stream's id, connection, read timeout, error and read counters.
// closeLater records the error and wakes readers; waitForIo waits on the stream's monitor; finishIfNeeded has nothing
// to close here (no socket).
package net.lorralin.stream;

import java.io.IOException;
import java.io.InterruptedIOException;
import okhttp3.internal.http2.ErrorCode;

public class State {
    public final int id;
    public final ChannelState connection;
    public final StreamTimeout readTimeout = new StreamTimeout(this);
    public ErrorCode errorCode;
    public IOException errorException;
    public long bytesRead;
    public long readBytesAcknowledged;

    public State(int id, ChannelState connection) {
        this.id = id;
        this.connection = connection;
    }

    public synchronized void closeLater(ErrorCode code) {
        if (errorCode == null) {
            errorCode = code;
            notifyAll();
        }
    }

    public final void waitForIo() throws InterruptedIOException {
        try {
            wait();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new InterruptedIOException();
        }
    }

    public void finishIfNeeded() {
    }
}
