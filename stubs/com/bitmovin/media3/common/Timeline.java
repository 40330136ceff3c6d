// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.common;

/** Windows and periods of what the player plays. Short names are the fork's: p = getWindowCount, q = isEmpty, ... */
public abstract class Timeline {
    public static final Timeline x = new Timeline() {
        public int getWindowCount() { return 0; }
        public Window getWindow(int i, Window w, long p) { throw new IndexOutOfBoundsException(); }
        public int getPeriodCount() { return 0; }
        public Period getPeriod(int i, Period p, boolean u) { throw new IndexOutOfBoundsException(); }
        public int getIndexOfPeriod(Object uid) { return C.INDEX_UNSET; }
        public Object getUidOfPeriod(int i) { throw new IndexOutOfBoundsException(); }
    };
    public static final Timeline EMPTY = x;

    public abstract int getWindowCount();
    public abstract Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs);
    public abstract int getPeriodCount();
    public abstract Period getPeriod(int periodIndex, Period period, boolean setIds);
    public abstract int getIndexOfPeriod(Object uid);
    public abstract Object getUidOfPeriod(int periodIndex);

    public final Window getWindow(int windowIndex, Window window) { return getWindow(windowIndex, window, 0); }
    public final Window n(int windowIndex, Window window) { return getWindow(windowIndex, window, 0); }
    public final Period getPeriod(int periodIndex, Period period) { return getPeriod(periodIndex, period, false); }
    public final Period g(int periodIndex, Period period, boolean setIds) { return getPeriod(periodIndex, period, setIds); }
    public final Period f(int periodIndex, Period period) { return getPeriod(periodIndex, period, false); }
    public final int b(Object uid) { return getIndexOfPeriod(uid); }
    public final int p() { return getWindowCount(); }
    public final int i() { return getPeriodCount(); }
    public final boolean q() { return getWindowCount() == 0; }
    public final boolean isEmpty() { return getWindowCount() == 0; }
    public final Object m(int periodIndex) { return getUidOfPeriod(periodIndex); }
    public final Period getPeriodByUid(Object periodUid, Period period) { return getPeriod(getIndexOfPeriod(periodUid), period, true); }

    /** A window: x = uid, X = mediaItem, Y = manifest, c0 = windowStartTimeMs, f0 = isDynamic, i0 = isPlaceholder, ... */
    public static final class Window {
        public Object x = new Object(), uid = x;
        public Object y;
        public MediaItem X, mediaItem;
        public Object Y, manifest;
        public long Z = C.TIME_UNSET, c0 = C.TIME_UNSET, d0 = C.TIME_UNSET;
        public boolean e0, f0, isSeekable, isDynamic;
        public MediaItem.LiveConfiguration g0;
        public boolean h0, i0, isPlaceholder;
        public long j0, k0 = C.TIME_UNSET, defaultPositionUs, durationUs = C.TIME_UNSET;
        public int l0, m0, firstPeriodIndex, lastPeriodIndex;
        public long n0, positionInFirstPeriodUs;

        public Window set(Object uid, MediaItem mediaItem, Object manifest, long windowStartTimeMs, boolean isSeekable, boolean isDynamic, MediaItem.LiveConfiguration live, long defaultPositionUs, long durationUs, int firstPeriodIndex, int lastPeriodIndex, long positionInFirstPeriodUs) {
            this.x = this.uid = uid; this.X = this.mediaItem = mediaItem; this.Y = this.manifest = manifest;
            this.c0 = windowStartTimeMs; this.e0 = this.isSeekable = isSeekable; this.f0 = this.isDynamic = isDynamic;
            this.g0 = live; this.h0 = live != null;
            this.j0 = this.defaultPositionUs = defaultPositionUs; this.k0 = this.durationUs = durationUs;
            this.l0 = this.firstPeriodIndex = firstPeriodIndex; this.m0 = this.lastPeriodIndex = lastPeriodIndex;
            this.n0 = this.positionInFirstPeriodUs = positionInFirstPeriodUs;
            this.i0 = this.isPlaceholder = false;
            return this;
        }
        public long a() { return com.bitmovin.media3.common.util.Util.o0(j0); }
        public long getDefaultPositionMs() { return a(); }
        public long b() { return com.bitmovin.media3.common.util.Util.o0(k0); }
        public long getDurationMs() { return b(); }
        public long getDurationUs() { return k0; }
        public boolean c() { return g0 != null; }
        public boolean isLive() { return c(); }
    }

    /** A period: y = uid, X = windowIndex, Y = durationUs, Z = positionInWindowUs. */
    public static final class Period {
        public Object x, id, y, uid;
        public int X, windowIndex;
        public long Y = C.TIME_UNSET, durationUs = C.TIME_UNSET, Z, positionInWindowUs;
        public boolean isPlaceholder;
        /**
         * isPlaceholder keeps whatever it held before, while androidx.media3's five-argument set
         * resets it to false and clears the ad state.
         */
        public Period set(Object id, Object uid, int windowIndex, long durationUs, long positionInWindowUs) {
            this.x = this.id = id; this.y = this.uid = uid; this.X = this.windowIndex = windowIndex;
            this.Y = this.durationUs = durationUs; this.Z = this.positionInWindowUs = positionInWindowUs;
            return this;
        }
        public long g() { return com.bitmovin.media3.common.util.Util.o0(Z); }
        public long getPositionInWindowMs() { return g(); }
        public long getDurationMs() { return com.bitmovin.media3.common.util.Util.o0(Y); }
    }
}
