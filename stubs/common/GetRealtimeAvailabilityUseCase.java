// Stand-in for Play services' IAccountAccessor proxy (not served) under the invented name the code calls: wraps a remote binder.
package common;

import android.os.IBinder;

public final class GetRealtimeAvailabilityUseCase implements AccountAccessor {
    private final IBinder remote;

    public GetRealtimeAvailabilityUseCase(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
