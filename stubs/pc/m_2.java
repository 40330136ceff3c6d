// Stand-in for the Cast SDK's RemoteMediaClient under the renamed name pc.m_2 (the cast device's media session):
// a = its lock, e = its media queue, i = its callbacks (u registers one), b/v add/remove a progress listener, g() = its
// media status. It plays the device: report(status) sets the status and tells the callbacks, then the progress
// listeners (the status's stream position d0, in milliseconds as the Cast SDK gives it).
// Commands (play r, pause q, seek w, queue load p) are answered by the device at once with a new status; c.u() = the approximate
// stream position in ms, m() = paused, n() = playing; also active tracks, playback rate and queue jumps; J() = can send,
// K(request) sends a request (pc.s_2: the stream volume), B() = a request that can't be sent.
package pc;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class m_2 {
    public final Object a = new Object();
    public final d e = new d(this);
    public final List<Callback> i = new CopyOnWriteArrayList<>();
    private final List<l> progressListeners = new CopyOnWriteArrayList<>();
    private nc.u_2 status;

    public void u(Callback callback) {
        i.add(callback);
    }

    public void b(l listener, long intervalMs) {
        progressListeners.add(listener);
    }

    public void v(l listener) {
        progressListeners.remove(listener);
    }

    public nc.u_2 g() {
        return status;
    }

    public final Channel c = new Channel();

    /** The media channel: u() the approximate stream position in milliseconds. */
    public final class Channel {
        public long u() {
            return status == null ? 0 : status.d0;
        }
    }

    /** RemoteMediaClient.stop(): the receiver's media stops (a stand-in: nothing is loaded on a receiver here). */
    public void stop() {
    }

    public boolean m() {
        return status != null && status.Z == 3;
    }

    public boolean n() {
        return status != null && status.Z == 2;
    }

    /** pause */
    public void q() {
        report(next(3, status == null ? 0 : status.d0));
    }

    /** play */
    public void r() {
        report(next(2, status == null ? 0 : status.d0));
    }

    /** seek */
    public void w(nc.s_2.Options options) {
        report(next(status == null ? 3 : status.Z, options.position));
    }

    /** The device's active track ids. */
    public void setActiveMediaTracks(long[] trackIds) {
        nc.u_2 next = next(status == null ? 1 : status.Z, status == null ? 0 : status.d0);
        next.h0 = trackIds;
        report(next);
    }

    public double playbackRate = 1.0;

    public void setPlaybackRate(double rate) {
        playbackRate = rate;
    }

    /** The queue item the device plays. */
    public int currentItemId;

    public void queueJumpToItem(int itemId, long positionMs) {
        currentItemId = itemId;
        report(next(status == null ? 3 : status.Z, positionMs));
    }

    private nc.u_2 next(int playerState, long positionMs) {
        nc.u_2 next = new nc.u_2();
        if (status != null) {
            next.x = status.x;
            next.f0 = status.f0;
            next.g0 = status.g0;
            next.h0 = status.h0;
            next.r0 = status.r0;
        }
        next.Z = playerState;
        next.d0 = positionMs;
        return next;
    }

    /**
     * queueLoad: the device takes the request's queue (item ids 1, 2, ... in order), plays the start item from the start
     * position (playing with autoplay, else paused), tells the queue's callbacks (c.J) and answers the pending result.
     */
    public sq.i_2 p(nc.m_2 request) {
        synchronized (a) {
            e.d.clear();
            e.items.clear();
            int id = 1;
            for (nc.r_2 item : request.b.d0) {
                item.itemId = id;
                e.d.add(id++);
                e.items.add(item);
            }
        }
        nc.r_2 start = e.items.isEmpty() ? null : e.items.get(Math.min(request.b.e0, e.items.size() - 1));
        currentItemId = start == null ? 0 : start.itemId;
        nc.u_2 next = next(Boolean.TRUE.equals(request.c) ? 2 : 3, request.d < 0 ? 0 : request.d);
        next.x = start == null ? null : start.media;
        next.h0 = null;
        playbackRate = request.e;
        report(next);
        for (Object callback : e.n) {
            if (callback instanceof c) ((c) callback).J();
        }
        sq.i_2 result = new sq.i_2();
        result.complete();
        return result;
    }

    /** Whether the client has the device's media status, so that a request can be sent. */
    public boolean J() {
        return status != null;
    }

    /** The result of a request that can't be sent: failed at once. */
    public static com.google.android.gms.common.api.internal.BasePendingResult B() {
        Request request = new Request(null) {
            @Override
            protected void send() {
            }
        };
        request.setResult(new com.google.android.gms.common.api.Status(2100, "FAILED", null, null));
        return request;
    }

    /** Sends a request to the device. */
    public static void K(Request request) {
        request.send();
    }

    /** A request to the device; send() carries it out. */
    public abstract static class Request extends com.google.android.gms.common.api.internal.BasePendingResult {
        protected Request(m_2 client) {
            super(client);
        }

        protected abstract void send();

        @Override
        public api.ApiResult h(com.google.android.gms.common.api.Status status) {
            return status;
        }
    }

    /** The device reports its media status. */
    public void report(nc.u_2 status) {
        this.status = status;
        for (Callback callback : new ArrayList<>(i)) callback.onStatusUpdated();
        for (l listener : new ArrayList<>(progressListeners)) listener.a(status.d0);
    }

    /** RemoteMediaClient.Callback. */
    public abstract static class Callback {
        public void onStatusUpdated() {
        }
    }
}
