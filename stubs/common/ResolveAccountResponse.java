// Stand-in for Play services' ResolveAccountResponse (not served) under the invented name the code calls.
package common;

public class ResolveAccountResponse {
    public final gmscommon.ConnectionResult connectionResult;
    public final android.os.IBinder accountAccessorBinder;

    public ResolveAccountResponse(gmscommon.ConnectionResult connectionResult, android.os.IBinder accountAccessorBinder) {
        this.connectionResult = connectionResult;
        this.accountAccessorBinder = accountAccessorBinder;
    }
}
