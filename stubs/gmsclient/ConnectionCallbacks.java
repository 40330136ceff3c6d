// Stand-in for Play services' BaseGmsClient.BaseConnectionCallbacks under the name the code calls (Play services are not served).
package gmsclient;

import android.os.Bundle;

public interface ConnectionCallbacks {
    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);
}
