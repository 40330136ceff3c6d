// Stand-in for OkHttp's named connection task under the invented name yp.i_2: kind 3 writes the degraded ping
// (payload 2) on the connection; the task runs once.
package yp;

import net.lorralin.stream.ChannelState;
import okhttp3.internal.concurrent.Task;

public final class i_2 extends Task {
    private final ChannelState connection;
    private final int kind;

    public i_2(ChannelState connection, String name, int kind, int unused) {
        super(name, true);
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public long runOnce() {
        if (kind == 3) connection.writePing(false, 2, 0);
        return -1L;
    }
}
