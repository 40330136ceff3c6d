package com.bitmovin.player.casting;

import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.media.video.quality.VideoQuality;

/**
 * The state of the player on the cast device, as PlayerStateMapper builds it from the device's media status: the
 * fields under the names its callers read, in the order the mapper passes them.
 */
public final class PlayerState {
    public final boolean a; // has a media status
    public final boolean b; // paused
    public final boolean c; // playing
    public final boolean d; // playing or stalled
    public final boolean e; // finished
    public final boolean f; // muted
    public final boolean g; // stalled
    public final boolean h; // live
    public final int i; // volume 0..100
    public final double j; // current time (seconds)
    public final Double k; // duration (seconds), null while unknown
    public final String l;
    public final int m;
    public final double n;
    public final double o; // live window start, relative to its end
    public final double p; // live lag behind the window end
    public final VideoQuality q;
    public final AudioQuality r;
    public final VideoQuality s;
    public final AudioQuality t;
    public final SubtitleTrack u;
    public final AudioTrack v;

    // Readable names the cast playback controller reads (m: the receiver's playlist index, a reading).
    public boolean isLive() { return h; }

    public boolean isPlaying() { return c; }

    public boolean isPaused() { return b; }

    public boolean isFinished() { return e; }

    public double getCurrentTime() { return j; }

    public int getPlaylistIndex() { return m; }

    public PlayerState() {
        this(false, false, false, false, false, false, false, false, 0, 0.0, null, null, 0, 0.0, 0.0, 0.0, null, null, null, null, null, null);
    }

    public PlayerState(boolean a, boolean b, boolean c, boolean d, boolean e, boolean f, boolean g, boolean h, int i, double j,
            Double k, String l, int m, double n, double o, double p, VideoQuality q, AudioQuality r, VideoQuality s,
            AudioQuality t, SubtitleTrack u, AudioTrack v) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
    }
}
