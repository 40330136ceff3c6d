// Stand-in for the Maps SDK's binder proxy of a OverlayDelegate (Play services are not served).
package delegates;

import android.os.IBinder;

public final class OverlayDelegateProxy extends DelegateProxy implements OverlayDelegate {
    public OverlayDelegateProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
