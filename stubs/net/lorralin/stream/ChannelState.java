// Stand-in for OkHttp's Http2Connection under the invented name net.lorralin.stream.ChannelState (the app's copy of it
// is missing; the served OkHttp keeps these members private): its name, local and peer settings, writer queue (an OkHttp
// task queue), ping counters and flow-control counts. Frames go nowhere here (no socket): writePing counts a ping sent
// and window updates are summed.
package net.lorralin.stream;

import okhttp3.internal.concurrent.TaskQueue;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.http2.Settings;

public class ChannelState {
    public final String connectionName;
    public final Settings okHttpSettings = new Settings();
    public final Settings peerSettings = new Settings();
    public final TaskQueue writerExecutor = TaskRunner.INSTANCE.newQueue();
    public long pingsSent;
    public long pongsReceived;
    public long pingDeadlineNanos;
    public long readBytesTotal;
    public long windowUpdatesSent;

    public ChannelState(String connectionName) {
        this.connectionName = connectionName;
        peerSettings.set(7, 65535);
    }

    public synchronized void updateConnectionFlowControl(long read) {
        readBytesTotal += read;
    }

    public synchronized void writeWindowUpdateLater(int streamId, long unacknowledgedBytesRead) {
        windowUpdatesSent += unacknowledgedBytesRead;
    }

    public synchronized void writePing(boolean reply, int payload1, int payload2) {
    }
}
