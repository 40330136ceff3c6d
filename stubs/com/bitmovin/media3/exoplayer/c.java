// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceHolder;
import com.bitmovin.media3.common.C;
import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.common.PlaybackException;
import com.bitmovin.media3.common.PlaybackParameters;
import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.media3.common.Tracks;
import com.bitmovin.media3.common.VideoSize;
import com.bitmovin.media3.common.util.Clock;
import com.bitmovin.media3.exoplayer.analytics.AnalyticsCollector;
import com.bitmovin.media3.exoplayer.analytics.AnalyticsListener;
import com.bitmovin.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import com.bitmovin.media3.exoplayer.analytics.PlayerId;
import com.bitmovin.media3.exoplayer.source.MediaPeriod;
import com.bitmovin.media3.exoplayer.source.MediaSource;
import com.bitmovin.media3.exoplayer.source.TrackGroupArray;
import com.bitmovin.media3.exoplayer.upstream.DefaultAllocator;
import com.bitmovin.media3.exoplayer.video.VideoFrameMetadataListener;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The engine (the fork's ExoPlayerImpl). A plain stand-in: it prepares the sources it is given, takes
 * their timelines, prepares the first period of the current item, lists its tracks (the first track of
 * each group selected), moves through the states (idle, buffering, ready, ended) and lets time run
 * while it plays. It decodes and renders nothing. As the engine's playback thread does, it hands a
 * source's refreshed timeline to its listeners on a later message (a placeholder window stands for a
 * source until then) and, while buffering, raises a source's load error as a source playback error.
 */
public final class c implements ExoPlayer {
    /** A reason code the support events read. */
    public static final int l0 = 0;

    public final ExoPlayer.Builder builder;
    public final Looper applicationLooper;
    public final Looper playbackLooper;
    /** The playback side: g0 = its looper. */
    public final Internal k;
    /** The analytics collector: e1 = add, U0 = remove. */
    public final AnalyticsCollector r;
    public final Renderer[] renderers;
    public final int rendererCount;
    /** Audio and video formats of the current tracks. */
    public Format O, P;
    public VideoFrameMetadataListener e0;
    /** The target that frame metadata listeners are sent to. */
    public final PlayerMessage.Target y = (type, payload) -> { };
    public SeekParameters seekParameters = SeekParameters.DEFAULT;
    public Surface surface;
    public SurfaceHolder surfaceHolder;
    public float volume = 1f;

    private final CopyOnWriteArrayList<Player.Listener> listeners = new CopyOnWriteArrayList<>();
    private final Handler appHandler;
    private final List<MediaSource> sources = new ArrayList<>();
    private final List<Timeline> timelines = new ArrayList<>();
    private MediaPeriod period;
    private MediaSource periodSource;
    private Timeline timeline = Timeline.x;
    private Tracks tracks = Tracks.y;
    private int state = STATE_IDLE;
    private boolean playWhenReady, loading, prepared, sourcesPrepared;
    private VideoSize videoSize = VideoSize.UNKNOWN;
    private int itemIndex;
    private long basePositionMs, baseRealtimeMs;
    /** No position asked for yet: the item starts at its window's default position. liveSpeed = the live speed control's. */
    private boolean positionUnset = true, liveTicking;
    private float liveSpeed = 1f;
    private PlaybackParameters parameters = PlaybackParameters.DEFAULT;
    private final DefaultAllocator allocator = new DefaultAllocator(true, 65536);

    public static final class Internal {
        public final Looper g0;
        Internal(Looper looper) { this.g0 = looper; }
    }

    public c(ExoPlayer.Builder builder) {
        this.builder = builder;
        Looper my = Looper.myLooper();
        this.applicationLooper = my != null ? my : Looper.getMainLooper();
        HandlerThread thread = new HandlerThread("ExoPlayer:Playback");
        thread.start();
        this.playbackLooper = thread.getLooper();
        this.k = new Internal(playbackLooper);
        this.appHandler = new Handler(applicationLooper);
        AnalyticsCollector collector = null;
        if (builder.h instanceof java.util.function.Function) {
            @SuppressWarnings("unchecked") Object made = ((java.util.function.Function<Object, Object>) builder.h).apply(Clock.DEFAULT);
            if (made instanceof AnalyticsCollector) collector = (AnalyticsCollector) made;
        }
        this.r = collector != null ? collector : new DefaultAnalyticsCollector(Clock.DEFAULT);
        // The text output: each cue change goes to the player's listeners.
        Renderer[] made = builder.b == null ? null : builder.b.createRenderers(appHandler, null, null, new com.bitmovin.media3.exoplayer.text.TextOutput() {
            @Override public void onCues(com.bitmovin.media3.common.text.CueGroup cues) { for (Player.Listener l : listeners) l.onCues(cues); }
        }, null);
        this.renderers = made == null ? new Renderer[0] : made;
        this.rendererCount = renderers.length;
    }

    // ---- listeners
    /** addListener */
    public void h(Player.Listener listener) { if (listener != null) listeners.add(listener); }
    /** removeListener */
    public void p(Player.Listener listener) { listeners.remove(listener); }
    /** addAnalyticsListener */
    public void g0(AnalyticsListener listener) { r.e1(listener); }
    /** verifyApplicationThread: the stand-in accepts any thread. */
    public void H0() {}

    // ---- queries
    @Override public boolean A(int command) { return true; }
    /** The renderer count (the fork's getRendererCount). */
    public int A() { return rendererCount; }
    public int getRendererCount() { return rendererCount; }
    public Renderer getRenderer(int index) { return renderers[index]; }
    public Looper getApplicationLooper() { return applicationLooper; }
    public Looper getPlaybackLooper() { return playbackLooper; }
    @Override public Timeline k() { return timeline; }
    @Override public Tracks j() { return tracks; }
    @Override public int D() { return state; }
    /** getPlaybackSuppressionReason: never suppressed here (no audio focus or route). */
    public int getPlaybackSuppressionReason() { return 0; }
    @Override public int N() { return timeline.q() ? 0 : windowAt(itemIndex).firstPeriodIndex; }
    @Override public int Y() { return itemIndex; }
    public PlaybackParameters d() { return parameters; }
    public SeekParameters getSeekParameters() { return seekParameters; }
    public boolean r() { return loading; }
    /** isPlaying */
    public boolean n() { return playWhenReady && state == STATE_READY; }
    public boolean getPlayWhenReady() { return playWhenReady; }
    /** getCurrentPosition in ms. */
    public long q() {
        long pos = basePositionMs;
        if (n()) pos += (long) ((SystemClock.elapsedRealtime() - baseRealtimeMs) * (parameters.speed == 1f ? liveSpeed : parameters.speed));
        long dur = getDuration();
        // A live (dynamic) window moves on with the clock: it does not end.
        if (dur != C.TIME_UNSET && pos >= dur && !windowAt(itemIndex).f0) {
            pos = dur;
            if (state == STATE_READY) { basePositionMs = dur; setState(STATE_ENDED); }
        }
        return Math.max(0, pos);
    }
    public long getCurrentPosition() { return q(); }
    public long getDuration() {
        if (timeline.q()) return C.TIME_UNSET;
        return windowAt(itemIndex).getDurationMs();
    }
    public long getBufferedPosition() { long d = getDuration(); return prepared ? (d == C.TIME_UNSET ? q() : d) : 0; }
    public long getTotalBufferedDuration() { return Math.max(0, getBufferedPosition() - q()); }
    public long getCurrentLiveOffset() {
        if (timeline.q()) return C.TIME_UNSET;
        Timeline.Window w = windowAt(itemIndex);
        if (!w.c() || w.c0 == C.TIME_UNSET) return C.TIME_UNSET;
        return com.bitmovin.media3.common.util.Util.D(w.d0) - (w.c0 + q());
    }

    // ---- commands
    public void setMediaSources(List<MediaSource> mediaSources, boolean resetPosition) {
        releaseSources();
        sources.addAll(mediaSources);
        for (int i = 0; i < sources.size(); i++) timelines.add(null);
        if (resetPosition) { itemIndex = 0; basePositionMs = 0; positionUnset = true; }
        timeline = new ConcatTimeline(sources, timelines);
        for (Player.Listener l : listeners) { l.onTimelineChanged(timeline, 0); l.X0(timeline, 0); }
        if (state != STATE_IDLE) prepareSources();
    }
    /** prepare */
    public void L() {
        if (state != STATE_IDLE) return;
        setState(sources.isEmpty() ? STATE_ENDED : STATE_BUFFERING);
        prepareSources();
    }
    public void prepare() { L(); }
    public void setPlayWhenReady(boolean value) {
        basePositionMs = q();
        baseRealtimeMs = SystemClock.elapsedRealtime();
        boolean was = n();
        playWhenReady = value;
        for (Player.Listener l : listeners) { l.f1(1, value); l.N0(state, value); }
        if (was != n()) for (Player.Listener l : listeners) l.j0(n());
        startLiveTicks();
    }
    /** seekTo(positionMs) within the current item; the command is not checked. */
    public void g(int seekCommand, long positionMs) { f(positionMs, itemIndex, false); }
    /** seekTo(mediaItemIndex, positionMs) */
    public void f(long positionMs, int mediaItemIndex, boolean repeatCurrent) {
        Player.PositionInfo old = positionInfo();
        int previousItem = itemIndex;
        itemIndex = timeline.q() ? mediaItemIndex : Math.max(0, Math.min(mediaItemIndex, timeline.p() - 1));
        long dur = getDuration();
        basePositionMs = dur != C.TIME_UNSET ? Math.min(Math.max(0, positionMs), dur) : Math.max(0, positionMs);
        baseRealtimeMs = SystemClock.elapsedRealtime();
        positionUnset = false;
        Player.PositionInfo now = positionInfo();
        for (Player.Listener l : listeners) { l.a1(old, now, 1); l.onPositionDiscontinuity(old, now, 1); l.G0(1); }
        if (previousItem != itemIndex && state != STATE_IDLE) {
            // Another item: its period is prepared and its tracks listed.
            releasePeriod();
            prepared = false;
            for (Player.Listener l : listeners) { l.onMediaItemTransition(windowAt(itemIndex).mediaItem, 2); l.a0(windowAt(itemIndex).mediaItem, 2); }
            setState(STATE_BUFFERING);
            preparePeriod();
        } else if ((state == STATE_READY || state == STATE_ENDED) && !sources.isEmpty()) {
            // A seek in the current item rebuffers, as the engine does, then is ready at once (no loading here).
            setState(STATE_BUFFERING);
            setState(STATE_READY);
        }
    }
    public void c(PlaybackParameters p) {
        basePositionMs = q(); baseRealtimeMs = SystemClock.elapsedRealtime();
        parameters = p == null ? PlaybackParameters.DEFAULT : p;
        for (Player.Listener l : listeners) l.onPlaybackParametersChanged(parameters);
    }
    public void setPlaybackParameters(PlaybackParameters p) { c(p); }
    /** setSeekParameters */
    public void w0(SeekParameters p) { seekParameters = p == null ? SeekParameters.DEFAULT : p; }
    public void setSeekParameters(SeekParameters p) { w0(p); }
    public void setVolume(float v) { volume = Math.max(0f, Math.min(1f, v)); }
    public float getVolume() { return volume; }
    public void setVideoSurface(Surface s) { surface = s; surfaceHolder = null; }
    /** setVideoSurfaceHolder */
    public void z0(SurfaceHolder holder) { surfaceHolder = holder; surface = null; }
    /** removeSurfaceCallbacks */
    public void t0() {}
    /** setVideoOutputInternal */
    public void y0(Surface s) { surface = s; }
    /** maybeNotifySurfaceSizeChanged */
    public void s0(int width, int height) {}
    /** createMessage */
    public PlayerMessage k0(PlayerMessage.Target target) { return new PlayerMessage(target); }
    public void stop() {
        basePositionMs = q();
        releasePeriod();
        prepared = false;
        setState(STATE_IDLE);
    }
    /** clearMediaItems: the sources are released and the timeline is empty; the engine takes new sources after. */
    public void clearMediaItems() {
        releaseSources();
        itemIndex = 0; basePositionMs = 0; positionUnset = true;
        for (Player.Listener l : listeners) { l.onTimelineChanged(timeline, 0); l.X0(timeline, 0); }
    }
    public void release() {
        stop();
        releaseSources();
        listeners.clear();
        playbackLooper.quitSafely();
    }

    // ---- what the engine does with its sources
    private final MediaSource.MediaSourceCaller caller = new MediaSource.MediaSourceCaller() {
        @Override public void onSourceInfoRefreshed(MediaSource source, Timeline t) { appHandler.post(() -> onTimeline(source, t)); }
    };

    private void prepareSources() {
        sourcesPrepared = true;
        for (MediaSource s : new ArrayList<>(sources)) {
            try {
                s.prepareSource(caller, null, PlayerId.UNSET);
            } catch (RuntimeException e) {
                fail(ExoPlaybackException.createForUnexpected(e));
                return;
            }
        }
    }

    private void onTimeline(MediaSource source, Timeline t) {
        int i = sources.indexOf(source);
        if (i < 0 || !sourcesPrepared) return;
        timelines.set(i, t);
        timeline = new ConcatTimeline(sources, timelines);
        if (i == itemIndex && !t.q()) {
            Timeline.Window own = t.getWindow(0, new Timeline.Window(), 0);
            // As the engine does: a live window's configuration goes to the live speed control.
            if (own.c() && builder.r != null) builder.r.setLiveConfiguration(own.g0);
            if (positionUnset) { basePositionMs = Math.max(0, own.a()); positionUnset = false; }
        }
        for (Player.Listener l : listeners) { l.onTimelineChanged(timeline, 1); l.X0(timeline, 1); }
        if (period == null && !timeline.q()) preparePeriod();
    }

    private Timeline.Window windowAt(int index) { return timeline.getWindow(index, new Timeline.Window(), 0); }

    private void preparePeriod() {
        if (itemIndex >= sources.size() || timelines.get(itemIndex) == null) return;
        Timeline own = timelines.get(itemIndex);
        if (own.getPeriodCount() == 0) return;
        Object uid = own.getUidOfPeriod(0);
        periodSource = sources.get(itemIndex);
        loading = true;
        try {
            MediaSource.MediaPeriodId periodId = new MediaSource.MediaPeriodId(uid, itemIndex);
            period = periodSource.createPeriod(periodId, allocator, com.bitmovin.media3.common.util.Util.Y(basePositionMs));
            // The analytics collector learns the period's timeline, and (as a reading-period tracker) that every renderer reads it.
            if (r instanceof DefaultAnalyticsCollector) ((DefaultAnalyticsCollector) r).timelineHolder.timelines.put(periodId, timeline);
            if (r instanceof com.bitmovin.media3.exoplayer.analytics.ReadingPeriodTracker) for (int i = 0; i < renderers.length; i++) ((com.bitmovin.media3.exoplayer.analytics.ReadingPeriodTracker) r).a(i, periodId);
            period.r(new MediaPeriod.Callback() {
                @Override public void k(MediaPeriod p) { onPeriodPrepared(p); }
                @Override public void c(com.bitmovin.media3.exoplayer.source.MediaPeriod p) { }
            }, com.bitmovin.media3.common.util.Util.Y(basePositionMs));
        } catch (RuntimeException e) {
            fail(ExoPlaybackException.createForUnexpected(e));
        }
    }

    private void onPeriodPrepared(MediaPeriod p) {
        if (p != period) return;
        TrackGroupArray groups = p.s();
        O = null; P = null;
        Object selector = builder.e == null ? null : builder.e.get();
        // A selector whose selections are invalidated (new parameters) selects again for the current period.
        if (selector instanceof com.bitmovin.media3.exoplayer.trackselection.DefaultTrackSelector) ((com.bitmovin.media3.exoplayer.trackselection.DefaultTrackSelector) selector).invalidationListener = () -> { if (period != null && prepared) appHandler.post(() -> onPeriodPrepared(period)); };
        if (selector instanceof com.bitmovin.media3.exoplayer.trackselection.MappingTrackSelector) {
            // The track selector given to the builder chooses; the selected format of each renderer is the current one.
            RendererCapabilities[] caps = new RendererCapabilities[renderers.length];
            for (int i = 0; i < renderers.length; i++) caps[i] = renderers[i].getCapabilities();
            com.bitmovin.media3.exoplayer.trackselection.TrackSelectorResult result = ((com.bitmovin.media3.exoplayer.trackselection.MappingTrackSelector) selector).selectTracks(caps, groups, new MediaSource.MediaPeriodId(timeline.q() ? null : timeline.getUidOfPeriod(windowAt(itemIndex).firstPeriodIndex), itemIndex), timeline, Boolean.FALSE);
            for (com.bitmovin.media3.exoplayer.trackselection.ExoTrackSelection sel : result.b) {
                if (sel == null || sel.o() == null) continue;
                if (sel.j().type == C.TRACK_TYPE_AUDIO && O == null) O = sel.o();
                if (sel.j().type == C.TRACK_TYPE_VIDEO && P == null) P = sel.o();
            }
            // The engine hands the selections to the period (its selectTracks), as it does before loading.
            com.bitmovin.media3.exoplayer.source.SampleStream[] streams = new com.bitmovin.media3.exoplayer.source.SampleStream[result.b.length];
            p.m(result.b, new boolean[result.b.length], streams, new boolean[result.b.length], com.bitmovin.media3.common.util.Util.Y(basePositionMs));
            // The text renderer shows the cues of its selection's stream (none: no cues) at this engine's position.
            for (int i = 0; i < renderers.length; i++) if (renderers[i] instanceof com.bitmovin.media3.exoplayer.text.TextRenderer) ((com.bitmovin.media3.exoplayer.text.TextRenderer) renderers[i]).setStream(streams[i], result.b[i], this);
            tracksReady(result.d);
            return;
        }
        List<Tracks.Group> list = new ArrayList<>();
        for (int g = 0; g < groups.length; g++) {
            TrackGroup group = groups.a(g);
            int[] support = new int[group.length];
            boolean[] selected = new boolean[group.length];
            java.util.Arrays.fill(support, 4);
            if (group.length > 0) {
                selected[0] = true;
                Format f = group.a(0);
                if (group.type == C.TRACK_TYPE_AUDIO && O == null) O = f;
                if (group.type == C.TRACK_TYPE_VIDEO && P == null) P = f;
            }
            list.add(new Tracks.Group(group, group.length > 1, support, selected));
        }
        tracksReady(new Tracks(list));
    }

    private void tracksReady(Tracks newTracks) {
        tracks = newTracks;
        prepared = true;
        loading = false;
        for (Player.Listener l : listeners) { l.onTracksChanged(tracks); l.onIsLoadingChanged(false); l.V(false); }
        // Analytics listeners hear of the tracks with the current item's period (its playlist-level uid).
        if (r instanceof DefaultAnalyticsCollector && !timeline.q()) {
            DefaultAnalyticsCollector collector = (DefaultAnalyticsCollector) r;
            MediaSource.MediaPeriodId id = new MediaSource.MediaPeriodId(timeline.getUidOfPeriod(windowAt(itemIndex).firstPeriodIndex), itemIndex);
            AnalyticsListener.EventTime time = collector.eventTime(timeline, itemIndex, id, 0, 0);
            collector.sendEvent(l -> l.onTracksChanged(time, newTracks));
        }
        // As the engine's loading step: the prepared period is asked to go on loading from the current position.
        basePositionMs = q();
        if (period != null) period.q(new LoadingInfo(com.bitmovin.media3.common.util.Util.Y(basePositionMs), parameters.speed, C.TIME_UNSET));
        baseRealtimeMs = SystemClock.elapsedRealtime();
        setState(STATE_READY);
        if (n()) for (Player.Listener l : listeners) l.j0(true);
        // The selected video format's size is the video's, as its renderer reports it.
        VideoSize size = P != null && P.width > 0 && P.height > 0 ? new VideoSize(P.width, P.height) : VideoSize.UNKNOWN;
        if (!size.equals(videoSize)) {
            videoSize = size;
            for (Player.Listener l : listeners) l.onVideoSizeChanged(size);
            if (r instanceof DefaultAnalyticsCollector && !timeline.q()) {
                DefaultAnalyticsCollector collector = (DefaultAnalyticsCollector) r;
                AnalyticsListener.EventTime time = collector.eventTime(timeline, itemIndex, null, q(), 0);
                collector.sendEvent(l -> l.onVideoSizeChanged(time, size));
            }
        }
    }

    /** A source's load error (its maybeThrowSourceInfoRefreshError), checked as the engine's work loop does while buffering. */
    private final Runnable sourceErrorCheck = new Runnable() {
        @Override public void run() {
            if (!sourcesPrepared || state == STATE_IDLE) return;
            for (int i = 0; i < sources.size(); i++) {
                try {
                    sources.get(i).maybeThrowSourceInfoRefreshError();
                    // The current item's period, while it prepares, throws its own load error (maybeThrowPrepareError).
                    if (i == itemIndex && period != null && !prepared) period.l();
                } catch (java.io.IOException e) {
                    int code = e instanceof com.bitmovin.media3.datasource.HttpDataSource.HttpDataSourceException ? ((com.bitmovin.media3.datasource.HttpDataSource.HttpDataSourceException) e).reason : 2000 /* IO unspecified */;
                    // The error names the period of the source's window, as the engine names its playing period.
                    MediaSource.MediaPeriodId id = new MediaSource.MediaPeriodId(timeline.getUidOfPeriod(windowAt(i).firstPeriodIndex), i);
                    releasePeriod();
                    releasePreparation();
                    fail(new ExoPlaybackException(0, e, code, null, -1, null, 4, id));
                    return;
                }
            }
            if (state == STATE_BUFFERING) appHandler.postDelayed(this, 10);
        }
    };

    private void fail(PlaybackException error) {
        setState(STATE_IDLE);
        for (Player.Listener l : listeners) { l.onPlayerError(error); l.j1(error); }
    }

    private void setState(int newState) {
        if (state == newState) return;
        boolean wasPlaying = n();
        state = newState;
        if (newState == STATE_BUFFERING) { appHandler.removeCallbacks(sourceErrorCheck); appHandler.postDelayed(sourceErrorCheck, 10); }
        for (Player.Listener l : listeners) { l.d0(newState); l.N0(newState, playWhenReady); }
        if (wasPlaying != n()) for (Player.Listener l : listeners) l.j0(n());
        startLiveTicks();
    }

    private void startLiveTicks() {
        if (n() && !liveTicking) { liveTicking = true; appHandler.post(liveTick); }
    }

    /** The live speed control's update, each minimum update interval while a live window plays (speed 1 otherwise). */
    private final Runnable liveTick = new Runnable() {
        @Override public void run() {
            boolean live = n() && builder.r != null && !timeline.q() && windowAt(itemIndex).c();
            long offsetMs = live ? getCurrentLiveOffset() : C.TIME_UNSET;
            float speed = offsetMs == C.TIME_UNSET ? 1f : builder.r.getAdjustedPlaybackSpeed(offsetMs * 1000, getTotalBufferedDuration() * 1000);
            basePositionMs = q(); baseRealtimeMs = SystemClock.elapsedRealtime();
            liveSpeed = speed;
            liveTicking = live;
            if (live && period != null) period.q(new LoadingInfo(com.bitmovin.media3.common.util.Util.Y(basePositionMs), speed, C.TIME_UNSET));
            if (live) appHandler.postDelayed(this, builder.r instanceof DefaultLivePlaybackSpeedControl ? ((DefaultLivePlaybackSpeedControl) builder.r).c : 1000);
        }
    };

    private void releasePeriod() {
        for (Renderer renderer : renderers) if (renderer instanceof com.bitmovin.media3.exoplayer.text.TextRenderer) ((com.bitmovin.media3.exoplayer.text.TextRenderer) renderer).setStream(null, null, this);
        if (period != null && periodSource != null) {
            try { periodSource.releasePeriod(period); } catch (RuntimeException ignored) { }
        }
        period = null; periodSource = null;
    }

    private void releaseSources() {
        releasePeriod();
        releasePreparation();
        sources.clear();
        timelines.clear();
        timeline = Timeline.x;
        tracks = Tracks.y;
        prepared = false;
    }

    /** The sources are released (their loads end); they keep their place and are prepared again at the next prepare. */
    private void releasePreparation() {
        if (!sourcesPrepared) return;
        sourcesPrepared = false;
        for (MediaSource s : sources) {
            try { s.r(caller); } catch (RuntimeException ignored) { }
        }
    }

    private Player.PositionInfo positionInfo() {
        if (timeline.q()) return new Player.PositionInfo(null, itemIndex, null, null, 0, q(), q());
        Timeline.Window w = windowAt(itemIndex);
        Object periodUid = timeline.getUidOfPeriod(w.firstPeriodIndex);
        return new Player.PositionInfo(w.uid, itemIndex, w.mediaItem, periodUid, w.firstPeriodIndex, q(), q());
    }

    /** The timelines of all sources one after another; a source not yet refreshed stands as a placeholder window. */
    static final class ConcatTimeline extends Timeline {
        private final List<Timeline> parts = new ArrayList<>();
        ConcatTimeline(List<MediaSource> sources, List<Timeline> all) {
            for (int i = 0; i < all.size(); i++) parts.add(all.get(i) != null ? all.get(i) : new PlaceholderTimeline(sources.get(i)));
        }
        @Override public int getWindowCount() { int n = 0; for (Timeline t : parts) n += t.getWindowCount(); return n; }
        @Override public int getPeriodCount() { int n = 0; for (Timeline t : parts) n += t.getPeriodCount(); return n; }
        @Override public Window getWindow(int index, Window window, long projection) {
            int periodOffset = 0;
            for (Timeline t : parts) {
                if (index < t.getWindowCount()) {
                    t.getWindow(index, window, projection);
                    window.firstPeriodIndex += periodOffset; window.l0 = window.firstPeriodIndex;
                    window.lastPeriodIndex += periodOffset; window.m0 = window.lastPeriodIndex;
                    return window;
                }
                index -= t.getWindowCount();
                periodOffset += t.getPeriodCount();
            }
            throw new IndexOutOfBoundsException();
        }
        @Override public Period getPeriod(int index, Period period, boolean setIds) {
            int windowOffset = 0;
            for (Timeline t : parts) {
                if (index < t.getPeriodCount()) {
                    t.getPeriod(index, period, setIds);
                    period.windowIndex += windowOffset; period.X = period.windowIndex;
                    return period;
                }
                index -= t.getPeriodCount();
                windowOffset += t.getWindowCount();
            }
            throw new IndexOutOfBoundsException();
        }
        @Override public int getIndexOfPeriod(Object uid) {
            int offset = 0;
            for (Timeline t : parts) {
                int i = t.getIndexOfPeriod(uid);
                if (i != C.INDEX_UNSET) return offset + i;
                offset += t.getPeriodCount();
            }
            return C.INDEX_UNSET;
        }
        @Override public Object getUidOfPeriod(int index) {
            for (Timeline t : parts) {
                if (index < t.getPeriodCount()) return t.getUidOfPeriod(index);
                index -= t.getPeriodCount();
            }
            throw new IndexOutOfBoundsException();
        }
    }

    /** A source's window before its first timeline: its media item, dynamic, no duration; its period's uid is the source. */
    static final class PlaceholderTimeline extends Timeline {
        private final MediaSource source;
        PlaceholderTimeline(MediaSource source) { this.source = source; }
        @Override public int getWindowCount() { return 1; }
        @Override public Window getWindow(int i, Window w, long projection) {
            w.set(source, source.getMediaItem(), null, C.TIME_UNSET, false, true, null, 0, C.TIME_UNSET, 0, 0, 0);
            w.i0 = w.isPlaceholder = true;
            return w;
        }
        @Override public int getPeriodCount() { return 1; }
        @Override public Period getPeriod(int i, Period p, boolean setIds) { p.set(setIds ? source : null, setIds ? source : null, 0, C.TIME_UNSET, 0); p.isPlaceholder = true; return p; }
        @Override public int getIndexOfPeriod(Object uid) { return uid == source ? 0 : C.INDEX_UNSET; }
        @Override public Object getUidOfPeriod(int i) { return source; }
    }
}
