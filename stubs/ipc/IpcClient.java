// Stand-in for Play services' MessengerIpcClient under the invented name the code calls (not served): no Play services
// process to send to, so every request fails with SERVICE_NOT_AVAILABLE.
package ipc;

import android.content.Context;

public final class IpcClient {
    private static IpcClient instance;
    public int nextRequestId;

    public static synchronized IpcClient getInstance(Context context) {
        if (instance == null) instance = new IpcClient();
        return instance;
    }

    public tasks.TaskResult send(IpcRequest request) {
        return new tasks.TaskResult(null, new java.io.IOException("SERVICE_NOT_AVAILABLE"));
    }
}
