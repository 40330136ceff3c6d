// Stand-in for Play services' remote call (RemoteCall) under the invented name the code calls (not served): accept runs the call on a client with its task.
package yc;

public interface q_2 {
    void accept(Object client, Object taskCompletion) throws android.os.RemoteException;
}
