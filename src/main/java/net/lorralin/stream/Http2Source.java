/*
 * Delivers one HTTP/2 stream's incoming data to an okio reader. read loops under the stream's
 * monitor: it copies buffered bytes into the sink and sends a window update once enough are
 * unacknowledged, and otherwise it waits. It returns -1 once the stream is finished and drained,
 * or throws the stream's error. close marks the source closed, drops buffered bytes, credits them
 * back to the connection and wakes waiting readers.
 */
package net.lorralin.stream;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;
import okio.Source;
import okio.Timeout;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.StreamResetException;

public final class Http2Source implements Source {

    public final Buffer receiveBuffer;
    /**
     * Bytes received but not yet read by the caller, guarded by the stream's monitor.
     */
    public final Buffer readBuffer;
    
    public final State stream;
    public final long windowSize;
    
    /**
     * When true, read returns -1 once readBuffer is empty and never reports the stream's error.
     */
    public boolean finished;
    /**
     * Set by close; any later read throws "stream closed" before looking at data.
     */
    public boolean closed;

    public Http2Source(State stream, long windowSize, boolean finished) {
        
        super();
        this.stream = stream;
        this.windowSize = windowSize;
        this.finished = finished;
        this.receiveBuffer   = new Buffer();
        this.readBuffer      = new Buffer();
        
    }

    @Override
    public final long read(
            Buffer sink,
            final long byteCount
    ) {
        try {
            long read = -1L;
            Intrinsics.checkNotNullParameter(sink, "sink");

            if (byteCount < 0L) {
                throw new IllegalArgumentException(
                        androidx.emoji2.text.flatbuffer.a_2.q("byteCount < 0: ",
                                byteCount).toString());
            }
            IOException iOException;
            boolean retry;

            while (true) {
                synchronized (stream) {
                    // Each pass of the loop restarts the read timeout, so the deadline bounds a
                    // single wait. The finally block turns an expired timeout into an exception.
                    stream.readTimeout.enter();

                    readBlock:
                    {
                        try {
                            ErrorCode action;
                            synchronized (stream) {
                                action = stream.errorCode;
                            }

                            // Errors are reported only for unfinished streams, and only once
                            // nothing is buffered, since buffered data is returned before the
                            // error is thrown below.
                            if (((action != null) &&

                            (finished == false))) {
                                iOException = stream.errorException;
                                if (iOException == null) {
                                    ErrorCode action2;
                                    synchronized (stream) {
                                        action2 = stream.errorCode;
                                    }
                                    Intrinsics.checkNotNull(action2);
                                    iOException = new StreamResetException(action2);
                                }
                            } else {
                                iOException = null;
                            }
                            if (closed) {
                                throw new IOException("stream closed");
                            }
                            Buffer buffer = readBuffer;
                            long size = buffer.size();
                            if (size > 0L) {
                                // Takes at most what is buffered: asking for 8192 bytes with 100
                                // buffered returns 100.
                                read = buffer.read(sink, Math.min(byteCount, size));
                                
                                    long unacknowledgedBytesRead =
                                            (stream.bytesRead += read) -
                                            stream.readBytesAcknowledged;
                                    
                                // The window update is sent once unacknowledged bytes reach half
                                // the initial window this side advertised. With a window of 65535
                                // the threshold is 32767, using integer division. No update is
                                // sent while an error is pending.
                                if ((iOException == null) && (unacknowledgedBytesRead >=
                                        stream.connection.okHttpSettings.getInitialWindowSize() /
                                                2)) {
                                    stream.connection.writeWindowUpdateLater(stream.id,
                                            unacknowledgedBytesRead);
                                    // Marks everything read so far as acknowledged, which restarts
                                    // the unacknowledged count at zero.
                                    stream.readBytesAcknowledged = stream.bytesRead;
                                }
                                retry = false;
                                break readBlock;
                            }
                            if (!finished) {
                                if (iOException == null) {
                                    // Waits through the stream, then loops to retry. close calls
                                    // notifyAll on the same monitor, so a blocked reader wakes and
                                    // the next pass throws.
                                    stream.waitForIo();
                                    retry = true;
                                    break readBlock;
                                }
                            }
                            // Reached when nothing is buffered and the stream is either finished
                            // or has an error pending. Any error is thrown after the lock is
                            // released.
                            read = -1L;
                            retry = false;
                        } finally {
                            stream.readTimeout.exitAndThrowIfTimedOut();
                        }
                    }
                }
                if (retry) {
                    continue;
                } else {
                    if (read != -1L) {
                        // Connection-level flow control is updated outside the stream lock, and
                        // only for bytes actually read.
                        stream.connection.updateConnectionFlowControl(read);
                        break;
                    }
                    if (iOException != null) {
                        throw iOException;
                    }
                    read = -1L;
                    break;
                }
            }
 
            return read;
        } catch (Throwable throwable) {
            // IOExceptions, including timeouts and StreamResetException, leave unchanged even
            // though read declares none.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void close() {
        
        long bytesDiscarded = 0L;
        State state = this.stream;
        synchronized (state) {
            this.closed = true;
            Buffer buffer = this.readBuffer;
            // Discarded bytes are counted before clearing so that the connection window can be
            // credited for them below.
            bytesDiscarded = buffer.size();
            buffer.clear();
            // Wakes any reader waiting on the stream so that it notices closed.
            state.notifyAll();
        }

        if (bytesDiscarded > 0L) {
            // value unused
            byte[] bytes = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;
            this.stream.connection.
                    updateConnectionFlowControl(bytesDiscarded);
        }
        
        this.stream.
                finishIfNeeded();
        
    }

    @Override
    public final Timeout timeout() {
        // This is the same AsyncTimeout that read enters, so a deadline set through it bounds
        // reads.
        return this.stream.
                readTimeout;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
}
