// Stand-in for Play services' API manager's per-API client (not served) under the invented name the code calls: the last
// connection failure it was told of.
package runnable.tasks;

public class ManagedClient {
    public gmscommon.ConnectionResult failure;

    public void onConnectionFailed(gmscommon.ConnectionResult result, Exception cause) {
        failure = result;
    }
}
