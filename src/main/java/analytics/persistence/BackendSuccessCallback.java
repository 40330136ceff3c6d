/*
 * Wraps an optional OnSuccessCallback for a ConsumeOnlyPersistentCacheBackend. On success it
 * passes u_2.a to g on the backend's c field, then forwards the signal to the wrapped callback if
 * there is one.
 */
package analytics.persistence;

import ag.c1;

import com.bitmovin.analytics.data.OnSuccessCallback;
import com.bitmovin.analytics.persistence.ConsumeOnlyPersistentCacheBackend;

import jo.u_2;

public final class BackendSuccessCallback implements OnSuccessCallback {
    public final ConsumeOnlyPersistentCacheBackend backend;
    public final OnSuccessCallback callback;
    /**
     * Only picks a switch branch; 0 and every other value run identical steps.
     */
    public final int variant;

    public BackendSuccessCallback(ConsumeOnlyPersistentCacheBackend consumeOnlyPersistentCacheBackend, OnSuccessCallback onSuccessCallback, int variant) {
        this.variant = variant;
        this.backend = consumeOnlyPersistentCacheBackend;
        this.callback = onSuccessCallback;
    }

    @Override // com.bitmovin.analytics.data.OnSuccessCallback
    public final void onSuccess() {
        Object unit = u_2.a;
        OnSuccessCallback onSuccessCallback = this.callback;
        ConsumeOnlyPersistentCacheBackend consumeOnlyPersistentCacheBackend = this.backend;
        switch (this.variant) {
            case 0:
                c1.u(consumeOnlyPersistentCacheBackend, "this$0");
                // This backend step runs first and does not depend on the wrapped callback, so it
                // happens even when that callback is null.
                consumeOnlyPersistentCacheBackend.c.g(unit);
                if (onSuccessCallback != null) {
                    onSuccessCallback.onSuccess();
                    return;
                }
                return;
            default:
                c1.u(consumeOnlyPersistentCacheBackend, "this$0");
                consumeOnlyPersistentCacheBackend.c.g(unit);
                if (onSuccessCallback != null) {
                    onSuccessCallback.onSuccess();
                    return;
                }
                return;
        }
    }
}
