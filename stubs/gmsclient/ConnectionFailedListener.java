// Stand-in for Play services' BaseGmsClient.BaseOnConnectionFailedListener under the name the code calls (Play services are not served).
package gmsclient;

import gmscommon.ConnectionResult;

public interface ConnectionFailedListener {
    void onConnectionFailed(ConnectionResult result);
}
