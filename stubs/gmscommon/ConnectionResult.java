// Stand-in for Play services' ConnectionResult under the name the code calls (Play services are not served): a connection's status code.
package gmscommon;

public class ConnectionResult {
    public static final int SERVICE_MISSING = 1;
    public final int statusCode;

    public ConnectionResult(int statusCode) {
        this.statusCode = statusCode;
    }
}
