// Stand-in for the Maps SDK's binder proxy of a FlagDelegate (Play services are not served).
package delegates;

import android.os.IBinder;

public final class FlagDelegateProxy extends DelegateProxy implements FlagDelegate {
    public FlagDelegateProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
