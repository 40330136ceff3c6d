// Stand-in for Play services' API manager connection callback (not served) under the invented name the code calls: the
// client, its manager and key, the account accessor and scopes sign-in gave, whether it connected; sign-in failures are kept.
package connection;

public class ClientConnectionCallback {
    public Object client;
    public Object manager;
    public Object apiKey;
    public Object accountAccessor;
    public Object scopes;
    public boolean connected;
    public gmscommon.ConnectionResult signInFailure;

    public void onSignInFailed(gmscommon.ConnectionResult result) {
        signInFailure = result;
    }
}
