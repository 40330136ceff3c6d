// Stand-in for Play services' BaseGmsClient under the name the code calls (Play services are not served): there is no
// Play services app to bind to here, so connect() reports SERVICE_MISSING to the failed listener, as the client does
// when the service can't be found.
package gmsclient;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IInterface;
import android.os.Looper;

import gmscommon.ConnectionResult;

public abstract class BaseClient {
    protected final Context context;
    protected final Looper looper;
    protected final ConnectionCallbacks callbacks;
    protected final ConnectionFailedListener failedListener;
    private IInterface service;

    protected BaseClient(Context context, Looper looper, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        this.context = context;
        this.looper = looper;
        this.callbacks = callbacks;
        this.failedListener = failedListener;
    }

    public void connect() {
        failedListener.onConnectionFailed(new ConnectionResult(ConnectionResult.SERVICE_MISSING));
    }

    public boolean isConnected() {
        return service != null;
    }

    public void disconnect() {
        service = null;
    }

    /** The bound service; throws when not connected. */
    public IInterface getService() throws DeadObjectException {
        if (service == null) throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        return service;
    }
}
