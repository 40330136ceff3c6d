/*
 * Checks that MediaSourceStateAggregator moves one source's loading state from Loading to Loaded
 * and emits Load, then Loaded. Reflection proxies answer only the few calls made on them and
 * return null for every other call. The engine proxy keeps each Player.Listener it is given, so
 * the test can deliver a timeline change by hand. Each check follows a main-looper idle, because
 * the emitter is built on a main-looper Handler and posted work runs only when the looper is
 * idled.
 */
package com.bitmovin.player.core.source;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.exoplayer.RendererCapabilities;
import com.bitmovin.player.core.selection.FilteredAdaptiveTrackSelection;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.source.LoadingState;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.base.coroutines.ScopeProviderImpl;
import com.bitmovin.player.core.buffer.SuspendTask;
import com.bitmovin.player.core.events.SourceEventEmitter;
import com.bitmovin.player.core.exoplayer.PlayerEngine;
import com.bitmovin.player.core.filter.TrackChangeListener;
import com.bitmovin.player.core.filter.TrackSelectionListener;
import com.bitmovin.player.core.playback.PlayerSource;
import com.bitmovin.player.core.playback.SourceLoader;
import com.bitmovin.player.core.playback.SourceProvider;
import com.bitmovin.player.core.selection.PlayerTrackSelector;
import com.bitmovin.player.core.store.DefaultStore;
import com.bitmovin.player.core.store.MutableStateHolder;
import com.bitmovin.player.core.store.PlaybackStore;
import com.bitmovin.player.core.store.PlayerStore;
import com.bitmovin.player.core.store.SourceMetadataSnapshot;
import com.bitmovin.player.core.store.SourceState;
import com.bitmovin.player.core.store.SourceStateReducer;
import com.bitmovin.player.core.store.SourceStore;
import com.bitmovin.player.core.volume.BufferConfig2;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A source's media source added to the engine makes the source Loading (Load); its first real timeline window makes it Loaded (Loaded). */
@RunWith(RobolectricTestRunner.class)
public class MediaSourceStateAggregatorTest {
    /**
     * Builds a dynamic proxy for one interface whose every call is answered by the function, given
     * the method name and arguments. A null answer for a method with a primitive return type makes
     * Proxy throw NullPointerException, so the function must return a value for such methods.
     */
    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, java.util.function.BiFunction<String, Object[], Object> answer) {
        return (T) Proxy.newProxyInstance(MediaSourceStateAggregatorTest.class.getClassLoader(), new Class<?>[]{type},
                (p, m, args) -> answer.apply(m.getName(), args));
    }

    @Test
    public void addedSourceLoadsAndItsFirstRealWindowMakesItLoaded() {
        // Store stack shared by the aggregator and loader: a PlayerStore over a DefaultStore, a
        // PlaybackStore with an empty id list, a null value and time 0.0, and a SourceStore for id
        // "s1", the same id given to the aggregator and loader below.
        SourceStore store = new SourceStore(new PlaybackStore(new PlayerStore(new DefaultStore(),
                new SourceStateReducer(new MutableStateHolder<>(new BufferConfig2(100, true)))),
                new SourceMetadataSnapshot(new MutableStateHolder<>(new ArrayList<String>()), new MutableStateHolder<>(null), new MutableStateHolder<>(0.0))),
                new SourceState("s1"));
        SourceEventEmitter emitter = new SourceEventEmitter(new Handler(Looper.getMainLooper()));
        List<String> events = new ArrayList<>();
        // Each listener appends the event name in arrival order; Unit.INSTANCE is returned because
        // the emitter takes a Kotlin function.
        emitter.on(JvmClassMappingKt.getKotlinClass(SourceEvent.Load.class), e -> { events.add("Load"); return Unit.INSTANCE; });
        emitter.on(JvmClassMappingKt.getKotlinClass(SourceEvent.Loaded.class), e -> { events.add("Loaded"); return Unit.INSTANCE; });
        // The source answers only getConfig, with an HLS config, and the provider returns that
        // source for every getSourceById call, whatever id is asked for.
        PlayerSource source = proxy(PlayerSource.class, (m, a) -> m.equals("getConfig") ? new SourceConfig("http://127.0.0.1/a.m3u8", SourceType.Hls) : null);
        SourceProvider provider = proxy(SourceProvider.class, (m, a) -> m.equals("getSourceById") ? source : null);
        List<Player.Listener> playerListeners = new ArrayList<>();
        PlayerEngine engine = proxy(PlayerEngine.class, (m, a) -> {
            if (m.equals("getRendererCapabilities")) return new RendererCapabilities[0];
            // The listener is captured so the test can call it directly; getRendererCapabilities
            // returns an empty array, so no renderer is reported.
            if (m.equals("addPlayerListener")) playerListeners.add((Player.Listener) a[0]);
            return null;
        });
        PlayerConfig config = new PlayerConfig();
        // onSourceAdded gets a MediaSource proxy that answers every call with null, and the
        // assertion below shows this alone is enough to reach Loading.
        new MediaSourceStateAggregator("s1", new ScopeProviderImpl(), store, engine, new SourceLoader("s1", emitter, store, provider),
                proxy(TrackChangeListener.class, (m, a) -> null), proxy(SuspendTask.class, (m, a) -> Unit.INSTANCE),
                proxy(TrackSelectionListener.class, (m, a) -> null),
                new PlayerTrackSelector(RuntimeEnvironment.getApplication(), new FilteredAdaptiveTrackSelection.FilteredTrackSelectionFactory(config), config),
                emitter).onSourceAdded(proxy(com.bitmovin.media3.exoplayer.source.MediaSource.class, (m, a) -> null));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoadingState.Loading, store.getSource().loadingState.getValue());

        // The item is tagged with the source's id "s1" and is the item the timeline's only window
        // reports.
        MediaItem item = new MediaItem.Builder().setUri("http://127.0.0.1/a.m3u8").setTag("s1").build();
        // One window over one period: getPeriod returns the given Period unchanged, and every
        // period uid resolves to index 0.
        Timeline timeline = new Timeline() {
            public int getWindowCount() { return 1; }
            public Window getWindow(int i, Window w, long p) { return w.set("w", item, null, 0, true, false, null, 0, 20_000_000, 0, 0, 0); }
            public int getPeriodCount() { return 1; }
            public Period getPeriod(int i, Period p, boolean u) { return p; }
            public int getIndexOfPeriod(Object uid) { return 0; }
            public Object getUidOfPeriod(int i) { return "p0"; }
        };
        // Calls the first captured listener as the engine would; reason 0 is
        // Player.TIMELINE_CHANGE_REASON_PLAYLIST_CHANGED.
        playerListeners.get(0).onTimelineChanged(timeline, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoadingState.Loaded, store.getSource().loadingState.getValue());
        // Each event arrives exactly once and in order, so the timeline change does not emit Load
        // again.
        assertEquals(Arrays.asList("Load", "Loaded"), events);
    }
}
