// Stand-in for Play services' Status (not served): a status code and its message (x and y, the compiled names); it is
// its own result.
package com.google.android.gms.common.api;

public class Status implements api.ApiResult, callbacks.StatusResult {
    private final int statusCode;
    private final String statusMessage;

    public Status(int statusCode, String statusMessage, android.app.PendingIntent resolution, Object connectionResult) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.x = statusCode;
        this.y = statusMessage;
    }

    public final int x;
    public final String y;

    @Override
    public Status getStatus() {
        return this;
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + statusCode + ", statusMessage=" + statusMessage + "}";
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }
}
