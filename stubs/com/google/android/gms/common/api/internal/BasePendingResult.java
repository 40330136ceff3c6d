// Stand-in for Play services' BasePendingResult (not served): a call's pending result on an API client; a failed
// call's result is made by h (createFailedResult).
package com.google.android.gms.common.api.internal;

public abstract class BasePendingResult {
    public final Object client;

    protected BasePendingResult(Object client) {
        this.client = client;
    }

    public abstract api.ApiResult h(com.google.android.gms.common.api.Status status);
}
