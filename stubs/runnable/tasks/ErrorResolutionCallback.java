// Stand-in for Play services' error-resolving lifecycle callback (not served) under the invented name the code calls:
// whether it is started, the availability helper, the pending error; handleError passes the failure on.
package runnable.tasks;

import availability.AvailabilityChecker;
import java.util.concurrent.atomic.AtomicReference;

public class ErrorResolutionCallback extends com.google.android.gms.common.api.internal.LifecycleCallback {
    public boolean started;
    public final AvailabilityChecker availability = AvailabilityChecker.instance;
    public final AtomicReference<ClientError> pendingError = new AtomicReference<>();
    public gmscommon.ConnectionResult handled;

    public ErrorResolutionCallback(LifecycleHost host) {
        this.x = host;
    }

    public void handleError(gmscommon.ConnectionResult result, int clientId) {
        handled = result;
    }
}
