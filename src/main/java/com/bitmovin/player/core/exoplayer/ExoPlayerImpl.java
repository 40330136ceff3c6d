/*
 * Implements PlayerEngine on top of a media3 ExoPlayer that the constructor builds from the
 * injected track selector, load control, bandwidth meter and analytics collector, plus a renderer
 * factory with composite subtitle decoding. Most reads and commands are wrapped in an action and
 * handed to runOnAppThread or runOnPlaybackThread, which use two lazily created dispatchers. The
 * format getters, the playback looper, listener registration and setLatencyMs touch the player or
 * speed control on the calling thread. Registered listeners are mirrored in two sets so that
 * release can detach them all, and the released flag then turns every later add or remove into a
 * no-op.
 */
package com.bitmovin.player.core.exoplayer;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.bitmovin.media3.common.AudioAttributes;
import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.PlaybackParameters;
import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.common.Tracks;
import com.bitmovin.media3.common.util.Assertions;
import com.bitmovin.media3.exoplayer.DefaultLivePlaybackSpeedControl;
import com.bitmovin.media3.exoplayer.ExoPlayer;
import com.bitmovin.media3.exoplayer.RendererCapabilities;
import com.bitmovin.media3.exoplayer.SeekParameters;
import com.bitmovin.media3.exoplayer.analytics.AnalyticsListener;
import com.bitmovin.media3.exoplayer.text.SubtitleDecoderFactory;
import com.bitmovin.media3.extractor.text.DefaultSubtitleParserFactory;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.analytics.ReadingPeriodAnalyticsCollector;
import com.bitmovin.player.core.volume.BufferConfig2;
import com.bitmovin.player.core.http.ConfiguredBandwidthMeter;
import com.bitmovin.player.core.renderer.CustomRendererFactory;
import com.bitmovin.player.core.selection.PlayerTrackSelector;
import com.bitmovin.player.core.store.BufferStore;
import com.bitmovin.player.core.subtitle.CompositeSubtitleDecoderFactory;
import com.bitmovin.player.core.subtitle.TtmlAwareSubtitleParserFactory;
import com.bitmovin.player.core.util.PlayerThreadHolder;

import app.analytics.SwitchLambda;
import com.facebook.react.uimanager.d0_2;
import kotlin.collections.SetsKt;
import kotlin.collections.EmptySet;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import app.decoder.PlayerAction;
import app.decoder.PositionAction;
import app.decoder.RendererTypeAction;
import app.decoder.SeekAction;
import app.decoder.SeekWithParametersAction;
import app.decoder.SourceUpdateLambda;
import app.decoder.SuspendCall;
import app.decoder.SuspendInvoker;
import app.decoder.TaskDispatchLambda;
import app.decoder.VolumeUpdateLambda;
import kotlinx.coroutines.android.HandlerDispatcher;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import com.bitmovin.media3.common.C;

public final class ExoPlayerImpl implements PlayerEngine {
    /**
     * Last video output set through setVideoSurface or setVideoSurfaceHolder; each setter clears
     * the other field, so at most one of the two is non-null.
     */
    public SurfaceHolder surfaceHolder;
    public Surface surface;
    /**
     * Set by release and never cleared; afterwards listener and callback additions and removals
     * are skipped, though getters and commands still reach the player.
     */
    public boolean released;
    public final ReportProcessor rendererReportProcessor;
    public final PlayerThreadHolder playerThreadHolder;
    public final CoroutineScope scope;
    public final DefaultLivePlaybackSpeedControl livePlaybackSpeedControl;
    public final Lazy appThreadDispatcher;
    public final Lazy playbackThreadDispatcher;
    /**
     * Listeners added through this engine, kept as immutable sets that SetsKt.plus and
     * SetsKt.minus replace on each change; release walks them to detach each one from the player.
     */
    public Set analyticsListeners;
    public Set playerListeners;
    public final com.bitmovin.media3.exoplayer.c player;

    public ExoPlayerImpl(Context context, BufferStore bufferStore, ScopeProvider scopeProvider, PlayerTrackSelector playerTrackSelector, GatedLoadControl gatedLoadControl, ReadingPeriodAnalyticsCollector readingPeriodAnalyticsCollector, ReportProcessor reportProcessor, ConfiguredBandwidthMeter configuredBandwidthMeter, ExoPlayerConfig exoPlayerConfig) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bufferStore, "store");
        Intrinsics.checkNotNullParameter(scopeProvider, "scopeProvider");
        Intrinsics.checkNotNullParameter(playerTrackSelector, "trackSelector");
        Intrinsics.checkNotNullParameter(gatedLoadControl, "loadControl");
        Intrinsics.checkNotNullParameter(readingPeriodAnalyticsCollector, "analyticsCollector");
        Intrinsics.checkNotNullParameter(reportProcessor, "rendererReportProcessor");
        Intrinsics.checkNotNullParameter(configuredBandwidthMeter, "bandwidthMeter");
        Intrinsics.checkNotNullParameter(exoPlayerConfig, "exoPlayerConfig");
        this.rendererReportProcessor = reportProcessor;
        // The lambda reads shouldApplyTtmlRegionWorkaround from the config each time it is
        // invoked, instead of copying the flag now.
        Function0 taskProvider = () -> exoPlayerConfig.shouldApplyTtmlRegionWorkaround;
        this.playerThreadHolder = new PlayerThreadHolder();
        // Scope owned by this engine; release cancels it.
        this.scope = scopeProvider.createScope(null);
        DefaultLivePlaybackSpeedControl.Builder builder = new DefaultLivePlaybackSpeedControl.Builder();
        // Built with the Builder's default values and kept as a field, because the same instance
        // goes to the ExoPlayer builder and is later changed by setLatencyMs.
        this.livePlaybackSpeedControl = new DefaultLivePlaybackSpeedControl(builder.a, builder.b, builder.c, builder.d, builder.e, builder.f, builder.g);
        // Both dispatchers are held as Lazy and read through getValue() on each run call.
        this.appThreadDispatcher = kotlin.LazyKt.lazy(new PlayerAction(this, 3));
        this.playbackThreadDispatcher = kotlin.LazyKt.lazy(new PlayerAction(this, 19));
        this.playerListeners = this.analyticsListeners = EmptySet.INSTANCE;
        SubtitleDecoderFactory defaultDecoderFactory = SubtitleDecoderFactory.DEFAULT;
        // Subtitles go through a composite of the stock decoder factory and a TTML-aware parser
        // factory, which wraps the default parser factory and receives the deferred workaround
        // flag.
        TtmlAwareSubtitleParserFactory parserFactory = new TtmlAwareSubtitleParserFactory(new DefaultSubtitleParserFactory(), taskProvider);
        CompositeSubtitleDecoderFactory subtitleDecoderFactory = new CompositeSubtitleDecoderFactory(defaultDecoderFactory, parserFactory);
        CustomRendererFactory renderersFactory = new CustomRendererFactory(context, subtitleDecoderFactory, reportProcessor, exoPlayerConfig.devicesThatRequireSurfaceWorkaround, exoPlayerConfig.enableVideoDecoderInitializationFallback, exoPlayerConfig.enableAudioDecoderInitializationFallback);
        // The codec selector is swapped before the renderer factory is handed to the ExoPlayer
        // builder.
        if (exoPlayerConfig.preferSoftwareDecoding) {
            renderersFactory.mediaCodecSelector = new SoftwarePriorityMediaCodecSelector();
        }
        ExoPlayer.Builder builder2 = new ExoPlayer.Builder(context, renderersFactory);
        Assertions.g(!builder2.v);
        // The track selector, load control and bandwidth meter are handed over as suppliers that
        // return the injected instances, so the player uses exactly the objects passed into this
        // constructor.
        builder2.e = () -> playerTrackSelector;
        Assertions.g(!builder2.v);
        builder2.f = () -> gatedLoadControl;
        Assertions.g(!builder2.v);
        builder2.g = () -> configuredBandwidthMeter;
        Assertions.g(!builder2.v);
        builder2.n = false;
        Assertions.g(!builder2.v);
        // The analytics lambda ignores its clock argument and always returns the injected
        // collector.
        builder2.h = (java.util.function.Function<Object, Object>) clock -> readingPeriodAnalyticsCollector;
        AudioAttributes audioAttributes = AudioAttributes.d0;
        Assertions.g(!builder2.v);
        audioAttributes.getClass();
        builder2.j = audioAttributes;
        // Audio focus and becoming-noisy handling follow the config flags unchanged.
        builder2.k = exoPlayerConfig.shouldHandleAudioFocus;
        Assertions.g(!builder2.v);
        builder2.l = exoPlayerConfig.shouldHandleWhenAudioBecomingNoisy;
        Assertions.g(!builder2.v);
        // The speed control held in the field is passed in, so later setLatencyMs calls act on the
        // object the player was built with.
        builder2.r = this.livePlaybackSpeedControl;
        Assertions.g(!builder2.v);
        builder2.v = true;
        this.player = new com.bitmovin.media3.exoplayer.c(builder2);
        for (Object analyticsListener : this.analyticsListeners) {
            this.player.g0((AnalyticsListener) analyticsListener);
        }
        for (Object listener : this.playerListeners) {
            this.player.h((Player.Listener) listener);
        }
        if (this.surface != null) {
            runOnAppThread(new PlayerAction(this, 0));
        } else if (this.surfaceHolder != null) {
            runOnAppThread(new PlayerAction(this, 1));
        }
        // Initial state goes through the public setters, so each step is marshalled to the app
        // thread like any later call: default speed, store volume, paused, then default seek
        // parameters.
        setPlaybackParameters(PlaybackParameters.DEFAULT);
        // The store volume is divided by 100, and muted forces zero: volume 75 unmuted gives
        // 0.75f, and any volume while muted gives 0.0f.
        setVolume(((BufferConfig2) bufferStore.getState().volume.getValue()).isMuted ? 0.0f : ((float) ((BufferConfig2) bufferStore.getState().volume.getValue()).volume) / 100.0f);
        setPlayWhenReady(false);
        setSeekParameters(SeekParameters.DEFAULT);
    }

    @Override
    public final int getAudioSessionId() {
        return ((Number) runOnAppThread(new PlayerAction(this, 22))).intValue();
    }

    @Override
    public final Format getAudioFormat() {
        // Read from the player directly on the calling thread, with no marshalling, unlike the
        // neighbouring getters.
        this.player.H0();
        return this.player.O;
    }

    @Override
    public final int getCurrentWindowIndex() {
        return ((Number) runOnAppThread(new PlayerAction(this, 18))).intValue();
    }

    @Override
    public final long getCurrentPosition() {
        return ((Number) runOnAppThread(new PlayerAction(this, 4))).longValue();
    }

    @Override
    public final long getCurrentPositionMs() {
        return ((Number) runOnAppThread(new PlayerAction(this, 7))).longValue();
    }

    @Override
    public final int getRendererType(int index) {
        return ((Number) runOnAppThread(new RendererTypeAction(this, index))).intValue();
    }

    @Override
    public final Timeline getCurrentTimeline() {
        Object result = runOnAppThread(new PlayerAction(this, 8));
        // The Kotlin check throws NullPointerException if the action returned null, before the
        // cast to Timeline.
        Intrinsics.checkNotNullExpressionValue(result, "runOnAppThread(...)");
        return (Timeline) result;
    }

    @Override
    public final Tracks getCurrentTracks() {
        Object result = runOnAppThread(new PlayerAction(this, 9));
        Intrinsics.checkNotNullExpressionValue(result, "runOnAppThread(...)");
        return (Tracks) result;
    }

    @Override
    public final long getDuration() {
        return ((Number) runOnAppThread(new PlayerAction(this, 10))).longValue();
    }

    @Override
    public final PlaybackParameters getPlaybackParameters() {
        Object result = runOnAppThread(new PlayerAction(this, 17));
        Intrinsics.checkNotNullExpressionValue(result, "runOnAppThread(...)");
        return (PlaybackParameters) result;
    }

    @Override
    public final boolean getPlayWhenReady() {
        return ((Boolean) runOnAppThread(() -> this.player.getPlayWhenReady())).booleanValue();
    }

    @Override
    public final int getPlaybackSuppressionReason() {
        return ((Number) runOnAppThread(() -> this.player.getPlaybackSuppressionReason())).intValue();
    }

    @Override
    public final int getPlaybackState() {
        return ((Number) runOnAppThread(new PlayerAction(this, 12))).intValue();
    }

    @Override
    public final RendererCapabilities[] getRendererCapabilities() {
        // Cast without a null check, unlike the timeline, tracks and playback parameters getters.
        return (RendererCapabilities[]) runOnAppThread(new PlayerAction(this, 21));
    }

    @Override
    public final long getBufferedPosition() {
        // Runs on the playback thread, while getBufferedPositionMs goes through the app thread.
        return ((Number) runOnPlaybackThread(new PlayerAction(this, 13))).longValue();
    }

    @Override
    public final long getBufferedPositionMs() {
        return ((Number) runOnAppThread(new PlayerAction(this, 6))).longValue();
    }

    @Override
    public final long getTotalBufferedDuration() {
        return ((Number) runOnPlaybackThread(new PlayerAction(this, 2))).longValue();
    }

    @Override
    public final Format getVideoFormat() {
        this.player.H0();
        return this.player.P;
    }

    @Override
    public final Looper getPlaybackLooper() {
        // Read from a field of the player on the calling thread; the check throws
        // NullPointerException if that field is null.
        Looper looper = this.player.k.g0;
        Intrinsics.checkNotNullExpressionValue(looper, "getPlaybackLooper(...)");
        return looper;
    }

    @Override
    public final boolean isLoading() {
        return ((Boolean) runOnAppThread(new PlayerAction(this, 15))).booleanValue();
    }

    @Override
    public final boolean isPlaying() {
        return ((Boolean) runOnAppThread(new PlayerAction(this, 16))).booleanValue();
    }

    @Override
    public final void seekTo(long positionMs, SeekParameters seekParameters) {
        // Seeks are marshalled to the app thread, with their arguments captured in the action.
        runOnAppThread(new SeekWithParametersAction(this, seekParameters, positionMs));
    }

    @Override
    public final void seekToWindow(int windowIndex, long positionMs) {
        runOnAppThread(new SeekAction(windowIndex, positionMs, this));
    }

    @Override
    public final void setPositionAsync(long positionMs) {
        // Queued on the playback thread, whereas seekToPosition goes through the app thread.
        runOnPlaybackThread(new PositionAction(1, positionMs, this));
    }

    @Override
    public final void setRendererEnabled(boolean enabled) {
        // Two hops in a fixed order: the app thread first returns a list from PlayerAction kind
        // 14, then a task holding that list and the enabled flag runs on the playback thread.
        runOnPlaybackThread(new TaskDispatchLambda((List) runOnAppThread(new PlayerAction(this, 14)), enabled, 0));
    }

    @Override
    public final void setVolume(float volume) {
        runOnAppThread(new VolumeUpdateLambda(this, volume));
    }

    @Override
    public final void addAnalyticsCallback(com.bitmovin.media3.exoplayer.video.VideoFrameMetadataListener frameMetadataForwarder) {
        // After release the callback is dropped without any error.
        if (!this.released) {
            runOnAppThread(new SwitchLambda(2, this, frameMetadataForwarder));
        }
    }

    @Override
    public final void addAnalyticsListener(AnalyticsListener analyticsListener) {
        if (!this.released && analyticsListener != null) {
            // The mirror set is updated before the player registration so that release can find
            // the listener later; re-adding a listener leaves the set unchanged but still calls
            // the player's registration again.
            this.analyticsListeners = SetsKt.plus(this.analyticsListeners, analyticsListener);
            com.bitmovin.media3.exoplayer.c exoPlayer = this.player;
            exoPlayer.getClass();
            exoPlayer.r.e1(analyticsListener);
        }
    }

    @Override
    public final void addPlayerListener(Player.Listener listener) {
        if (!this.released && listener != null) {
            this.playerListeners = SetsKt.plus(this.playerListeners, listener);
            // Registered on the calling thread, not marshalled.
            this.player.h(listener);
        }
    }

    @Override
    public final void prepare() {
        runOnAppThread(new PlayerAction(this, 5));
    }

    @Override
    public final void release() {
        // The flag is set first, so add and remove calls arriving from here on are ignored.
        this.released = true;
        // Cancels the scope created in the constructor.
        kotlinx.coroutines.CoroutineScopeKt.cancel(this.scope, null);
        this.rendererReportProcessor.dispose();
        // Every listener registered through this engine is detached from the player before the
        // final app-thread action runs.
        for (Object analyticsListener : this.analyticsListeners) {
            this.player.H0();
            analyticsListener.getClass();
            this.player.r.U0((AnalyticsListener) analyticsListener);
        }
        for (Object listener : this.playerListeners) {
            this.player.p((Player.Listener) listener);
        }
        runOnAppThread(new PlayerAction(this, 20));
        // Emptied afterwards, so a repeated release has no listeners left to walk.
        this.playerListeners = this.analyticsListeners = EmptySet.INSTANCE;
    }

    @Override
    public final void removeAnalyticsListener(AnalyticsListener analyticsListener) {
        if (!this.released && analyticsListener != null) {
            // Removing a listener that was never added leaves the set as it is, and the player
            // removal is still called.
            this.analyticsListeners = SetsKt.minus(this.analyticsListeners, analyticsListener);
            com.bitmovin.media3.exoplayer.c exoPlayer = this.player;
            exoPlayer.H0();
            exoPlayer.r.U0(analyticsListener);
        }
    }

    @Override
    public final void removePlayerListener(Player.Listener listener) {
        if (!this.released && listener != null) {
            this.playerListeners = SetsKt.minus(this.playerListeners, listener);
            this.player.p(listener);
        }
    }

    @Override
    public final void setMediaSources(ArrayList mediaSources, boolean resetPosition) {
        // Marshalled to the app thread; resetPosition travels with the list into the action.
        runOnAppThread(new SourceUpdateLambda(this, resetPosition, mediaSources));
    }

    @Override
    public final void setPlaybackParameters(PlaybackParameters playbackParameters) {
        runOnAppThread(new SwitchLambda(5, this, playbackParameters));
    }

    @Override
    public final void setPlayWhenReady(boolean playWhenReady) {
        runOnAppThread(new TaskDispatchLambda(this, playWhenReady, 1));
    }

    @Override
    public final void setSeekParameters(SeekParameters seekParameters) {
        runOnAppThread(new SwitchLambda(1, this, seekParameters));
    }

    @Override
    public final void stop() {
        runOnAppThread(new PlayerAction(this, 11));
    }

    @Override
    public final void clearMediaItems() {
        runOnAppThread(() -> {
            this.player.clearMediaItems();
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public final void setVideoSurface(Surface surface) {
        // The surface replaces any holder; the field keeps the choice, and the action applies it
        // on the app thread.
        this.surface = surface;
        this.surfaceHolder = null;
        runOnAppThread(new SwitchLambda(3, this, surface));
    }

    @Override
    public final void setVideoSurfaceHolder(SurfaceHolder surfaceHolder) {
        // The holder replaces any surface, the mirror image of setVideoSurface.
        this.surfaceHolder = surfaceHolder;
        this.surface = null;
        runOnAppThread(new SwitchLambda(4, this, surfaceHolder));
    }

    @Override
    public final void seekToPosition(long positionMs) {
        runOnAppThread(new PositionAction(0, positionMs, this));
    }

    // Runs the action on the app thread dispatcher and blocks until it returns.
    public final Object runOnAppThread(Function0 action) {
        // Uses the immediate form of the app dispatcher, which runs the action in place instead of
        // posting it when the caller is already on that thread; the playback dispatcher is used as
        // it is.
        return d0_2.I(((HandlerDispatcher) this.appThreadDispatcher.getValue()).getImmediate(), new SuspendInvoker(action, null));
    }

    // Runs the action on the playback thread dispatcher and blocks until it returns.
    public final Object runOnPlaybackThread(Function0 action) {
        return d0_2.I((CoroutineDispatcher) this.playbackThreadDispatcher.getValue(), new SuspendCall(action, null));
    }

    // The short names the engine actions of app/decoder read.
    public final com.bitmovin.media3.exoplayer.c getL() { return this.player; }

    public final PlayerThreadHolder getB() { return this.playerThreadHolder; }

    public final SurfaceHolder getI() { return this.surfaceHolder; }

    public final Surface getJ() { return this.surface; }

    public final DefaultLivePlaybackSpeedControl getD_2() { return this.livePlaybackSpeedControl; }

    /**
     * Goes through setPlayWhenReady, so it is marshalled to the app thread as well.
     */
    public final void i(boolean playWhenReady) { setPlayWhenReady(playWhenReady); }

    // The renderer count (an action kind that PlayerAction does not match reads it).
    public final int A() { return ((Number) runOnAppThread(new PlayerAction(this, 23))).intValue(); }

    // The live latency members of PlayerEngine (ExoPlayerLiveOffsetTranslator's): type 2 reads the live speed
    // control's minimum possible offset (plus three deviations), type 6 the engine's current live offset.
    @Override
    public final Long getMinLatencyUs() {
        return ((Number) runOnPlaybackThread(new PlayerAction(this, 2))).longValue();
    }

    @Override
    public final Long getMaxLatencyUs() {
        // The timeline and the window index are fetched through two separate app-thread calls; a
        // null window, or a null g0 field on it, yields C.TIME_UNSET.
        com.bitmovin.media3.common.Timeline.Window window = TimelineUtilsKt.getWindowAt(getCurrentTimeline(), getCurrentWindowIndex());
        long maxMs = window == null || window.g0 == null ? C.TIME_UNSET : window.g0.maxOffsetMs;
        // Milliseconds become microseconds, but the unset sentinel is kept: 5000 ms gives 5000000
        // µs, and C.TIME_UNSET is returned as it is instead of being multiplied by 1000.
        return maxMs == C.TIME_UNSET ? maxMs : maxMs * 1000;
    }

    @Override
    public final Long getCurrentLatencyMs() {
        return ((Number) runOnAppThread(new PlayerAction(this, 6))).longValue();
    }

    @Override
    public final void setLatencyMs(long latencyMs) {
        // Same conversion, done on the calling thread: 3000 ms reaches the speed control as
        // 3000000 µs, while C.TIME_UNSET is passed through unchanged.
        this.livePlaybackSpeedControl.e(latencyMs == C.TIME_UNSET ? latencyMs : latencyMs * 1000);
    }
}
