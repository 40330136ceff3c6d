// Stand-in for Play services' RemoteCall under the invented name the code calls (not served).
package callbacks;

public interface Callback {
    void accept(Object client, Object completion) throws android.os.RemoteException;
}
