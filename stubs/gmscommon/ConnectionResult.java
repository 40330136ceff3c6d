// Stand-in for Play services' ConnectionResult under the name the code calls (Play services are not served): a connection's status code.
package gmscommon;

public class ConnectionResult {
    public static final int SERVICE_MISSING = 1;
    public final int statusCode;

    /** The intent that resolves the failure, if any. */
    public final android.app.PendingIntent resolution;

    public ConnectionResult(int statusCode) {
        this(statusCode, null);
    }

    public ConnectionResult(int statusCode, android.app.PendingIntent resolution) {
        this.statusCode = statusCode;
        this.resolution = resolution;
    }

    public boolean hasResolution() {
        return statusCode != 0 && resolution != null;
    }

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + statusCode + ", resolution=" + resolution + "}";
    }
}
