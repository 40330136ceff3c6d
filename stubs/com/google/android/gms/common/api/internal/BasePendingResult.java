// Stand-in for Play services' BasePendingResult (not served): a call's pending result on an API client; a failed
// call's result is made by h (createFailedResult); l sets the result callback (called once the result is there).
package com.google.android.gms.common.api.internal;

public abstract class BasePendingResult {
    public final Object client;

    protected BasePendingResult(Object client) {
        this.client = client;
    }

    private callbacks.StatusResult result;
    private callbacks.ResultListener callback;

    public void l(callbacks.ResultListener callback) {
        this.callback = callback;
        if (result != null) callback.onResult(result);
    }

    /** The call's result is there. */
    public void setResult(callbacks.StatusResult result) {
        this.result = result;
        if (callback != null) callback.onResult(result);
    }

    public abstract api.ApiResult h(com.google.android.gms.common.api.Status status);
}
