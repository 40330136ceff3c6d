// Stand-in for Play services' Rpc under the invented name the code calls (not served): no Play services here (version 0).
package ipc;

import android.content.Context;

public final class RpcClient {
    public final Context context;
    public final Metadata metadata = new Metadata();

    public RpcClient(Context context) {
        this.context = context;
    }

    /** The installed Play services' version (none: 0). */
    public static final class Metadata {
        public int getVersionCode() {
            return 0;
        }
    }
}
