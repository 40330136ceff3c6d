// Stand-in for Play services' pending connection error (not served) under the invented name the code calls: the failure
// and the client it belongs to.
package runnable.tasks;

public class ClientError {
    public final gmscommon.ConnectionResult result;
    public final int clientId;

    public ClientError(gmscommon.ConnectionResult result, int clientId) {
        this.result = result;
        this.clientId = clientId;
    }
}
