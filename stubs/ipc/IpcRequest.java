// Stand-in for Play services' one-way IPC request under the invented name the code calls (not served).
package ipc;

public final class IpcRequest {
    public final int id, what, flags;
    public final android.os.Bundle data;

    public IpcRequest(int id, int what, android.os.Bundle data, int flags) {
        this.id = id;
        this.what = what;
        this.data = data;
        this.flags = flags;
    }
}
