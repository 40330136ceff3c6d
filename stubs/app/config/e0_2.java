// Stand-in for Play services measurement internals: the measurement service binder interface under the name the code calls (not served): only the members the code calls.
package app.config;

import android.os.Bundle;
import android.os.RemoteException;

public interface e0_2 {
    String i1(t3_2 appInfo) throws RemoteException;

    void u0_3(Bundle params, t3_2 appInfo) throws RemoteException;
}
