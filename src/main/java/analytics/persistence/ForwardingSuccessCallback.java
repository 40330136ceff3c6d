/*
 * Forwards a success signal to an optional wrapped OnSuccessCallback; with a null callback
 * onSuccess does nothing.
 */
package analytics.persistence;

import com.bitmovin.analytics.data.OnSuccessCallback;

public final class ForwardingSuccessCallback implements OnSuccessCallback {
    public final OnSuccessCallback callback;
    /**
     * Only picks a switch branch; both branches forward in the same way, so every value behaves
     * alike.
     */
    public final int variant;

    public ForwardingSuccessCallback(OnSuccessCallback onSuccessCallback, int variant) {
        this.variant = variant;
        this.callback = onSuccessCallback;
    }

    @Override // com.bitmovin.analytics.data.OnSuccessCallback
    public final void onSuccess() {
        OnSuccessCallback onSuccessCallback = this.callback;
        switch (this.variant) {
            case 0:
                // Null is allowed, so callers may build this without a downstream callback.
                if (onSuccessCallback != null) {
                    onSuccessCallback.onSuccess();
                    return;
                }
                return;
            default:
                if (onSuccessCallback != null) {
                    onSuccessCallback.onSuccess();
                    return;
                }
                return;
        }
    }
}
