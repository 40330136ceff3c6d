// Stand-in for Play services' RemoteCall under the invented name the code gives it (not served): runs a call on the
// client, completing the task.
package images;

public interface BitmapListener {
    void accept(Object client, Object completion) throws android.os.RemoteException;
}
