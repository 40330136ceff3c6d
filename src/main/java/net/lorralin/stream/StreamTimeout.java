/*
 * Read deadline for one HTTP/2 stream. When it fires, the stream is cancelled and, unless a ping
 * is already unanswered, a ping is queued to probe the connection. exitAndThrowIfTimedOut ends a
 * timed wait and turns an expired deadline into the SocketTimeoutException built by
 * newTimeoutException.
 */
package net.lorralin.stream;

import common.Utils;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.internal.http2.ErrorCode;
import okio.AsyncTimeout;

public final class StreamTimeout extends AsyncTimeout {
    
    public final State stream;

    public StreamTimeout(
            State stream
    ) {
        super();
        this.stream = stream;
    }

    @Override
    public final IOException newTimeoutException(
            IOException cause
    ) {
        SocketTimeoutException socketTimeoutException =
                new SocketTimeoutException("timeout");
        if (cause != null) {
            socketTimeoutException.initCause(cause);
        }
        return socketTimeoutException;
    }

    @Override
    public final void timedOut() {
        
        this.stream.
                closeLater(ErrorCode.CANCEL);
        ChannelState connection = this.stream.connection;
        synchronized (connection) {
            
            long pongsReceived = connection.pongsReceived;
            long pingsSent = connection.pingsSent;
            
            // A ping is already outstanding: for example, 3 sent and 2 received means no second
            // ping is sent.
            if (pongsReceived < pingsSent) {
                return;
            }
            connection.pingsSent = pingsSent + 1L;
            // The pong is expected within one second, counted in nanoseconds from System.nanoTime.
            connection.pingDeadlineNanos = System.nanoTime() + 1000000000;
        }
        
        okhttp3.internal.concurrent.TaskQueue taskRunner = connection.writerExecutor;
        StringBuilder stringBuilder = new StringBuilder();
        // The ping task is scheduled with zero delay on the connection's writer queue, outside the
        // connection lock.
        taskRunner.schedule(new yp.i_2(connection, Utils.concat(
                stringBuilder,
                connection.connectionName,
                " ping"
                ),
                3,
                0),  0L);
        
    }

    public final void exitAndThrowIfTimedOut() {
        try {
            // exit reports whether the deadline passed while entered, and the exception thrown
            // then carries no cause.
            if (this.exit()) {
                throw this.newTimeoutException(null);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
}
