/*
 * Handles a failed send of one event for a PersistentCacheBackend. It logs the failure, hands the
 * event to the backend's b field, then passes the error on to an optional OnFailureCallback.
 * Variant 0 treats the stored event as EventData and calls b.b. Any other variant treats it as
 * AdEventData and calls b.c.
 */
package analytics.persistence;

import ag.c1;

import android.util.Log;

import app.coroutines.CancelJobAction;

import com.bitmovin.analytics.data.AdEventData;
import com.bitmovin.analytics.data.EventData;
import com.bitmovin.analytics.data.OnFailureCallback;
import com.bitmovin.analytics.persistence.PersistentCacheBackend;

public final class PersistFailureCallback implements OnFailureCallback {
    /**
     * Its type must match variant: EventData for 0 and AdEventData otherwise. A mismatch makes the
     * cast in a throw ClassCastException.
     */
    public final Object eventData;
    public final PersistentCacheBackend backend;
    public final OnFailureCallback callback;
    public final int variant;

    public PersistFailureCallback(Object obj, PersistentCacheBackend persistentCacheBackend, OnFailureCallback onFailureCallback, int variant) {
        this.variant = variant;
        this.eventData = obj;
        this.backend = persistentCacheBackend;
        this.callback = onFailureCallback;
    }

    @Override // com.bitmovin.analytics.data.OnFailureCallback
    public final void a(Exception e, CancelJobAction cancelJobAction) {
        OnFailureCallback onFailureCallback = this.callback;
        PersistentCacheBackend persistentCacheBackend = this.backend;
        Object obj = this.eventData;
        switch (this.variant) {
            case 0:
                EventData eventData = (EventData) obj;
                c1.u(eventData, "$eventData");
                c1.u(persistentCacheBackend, "this$0");
                c1.u(e, "e");
                Log.d("PersistentCacheBackend", "Failed to send " + eventData.getSequenceNumber());
                // Runs before the null check below, so the event reaches the backend even without
                // a downstream callback.
                persistentCacheBackend.b.b(eventData);
                if (onFailureCallback != null) {
                    // The same exception and cancel action are passed on unchanged.
                    onFailureCallback.a(e, cancelJobAction);
                    return;
                }
                return;
            default:
                AdEventData adEventData = (AdEventData) obj;
                c1.u(adEventData, "$eventData");
                c1.u(persistentCacheBackend, "this$0");
                c1.u(e, "e");
                // Ad events are logged by ad id, where the EventData path uses the sequence
                // number.
                Log.d("PersistentCacheBackend", "Failed to send " + adEventData.getAdId());
                persistentCacheBackend.b.c(adEventData);
                if (onFailureCallback != null) {
                    onFailureCallback.a(e, cancelJobAction);
                    return;
                }
                return;
        }
    }
}
