/*
 * Ties an okio AsyncTimeout to a socket. When the timeout fires, timedOut closes the socket, and
 * newTimeoutException reports the timeout as a SocketTimeoutException that carries any cause.
 */
package app.bytes;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

import okio.AsyncTimeout;
import xg.SerializerFactory;

public final class SocketAsyncTimeout extends AsyncTimeout {
    public final Socket socket;

    public SocketAsyncTimeout(Socket socket) {
        this.socket = socket;
    }

    @Override
    public IOException newTimeoutException(IOException cause) {
        SocketTimeoutException ioe = new SocketTimeoutException("timeout");
        if (cause != null) {
            ioe.initCause(cause);
        }
        return ioe;
    }

    @Override
    public void timedOut() {
        Socket socket2 = this.socket;
        // A failed close is logged at WARNING instead of thrown.
        try {
            socket2.close();
        } catch (Exception e) {
            Logs.logger.log(Level.WARNING, "Failed to close timed out socket " + socket2, e);
        } catch (AssertionError e2) {
            // Only an AssertionError that SerializerFactory recognises is logged; any other is
            // rethrown.
            if (SerializerFactory.isAndroidGetsocknameError(e2)) {
                Logs.logger.log(Level.WARNING, "Failed to close timed out socket " + socket2, e2);
                return;
            }
            throw e2;
        }
    }
}
