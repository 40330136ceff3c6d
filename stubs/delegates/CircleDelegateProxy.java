// Stand-in for the Maps SDK's binder proxy of a CircleDelegate (Play services are not served).
package delegates;

import android.os.IBinder;

public final class CircleDelegateProxy extends DelegateProxy implements CircleDelegate {
    public CircleDelegateProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
