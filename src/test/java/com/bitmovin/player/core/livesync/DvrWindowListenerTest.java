/*
 * Drives DvrWindowListener by hand and reads back what it stores for source s1. The engine is a
 * reflection proxy that only captures the Player.Listener passed to addPlayerListener, so the test
 * calls onTimelineChanged itself with windows from liveTimeline. Each stored LiveWindowInformation
 * is read back through the source store. The third window, whose duration is negative, leaves the
 * stored value as it was and emits one SourceEvent.Error through a main-looper emitter.
 */
package com.bitmovin.player.core.livesync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.os.Handler;
import android.os.Looper;

import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.Timeline;
import com.bitmovin.player.api.deficiency.SourceErrorCode;
import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.core.events.MainEventEmitter;
import com.bitmovin.player.core.exoplayer.PlayerEngine;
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
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Live DVR window: the engine's live window of a source goes into the store; later windows keep the session start. */
@RunWith(RobolectricTestRunner.class)
public class DvrWindowListenerTest {

    /** One live window of source s1: start time, default position and duration in ms. */
    private static Timeline liveTimeline(long windowStartTimeMs, long defaultPositionMs, long durationMs) {
        // The tag is the same "s1" used as the listener's and the store's source id.
        MediaItem item = new MediaItem.Builder().setUri("http://127.0.0.1/live.m3u8").setTag("s1").build();
        return new Timeline() {
            public int getWindowCount() { return 1; }
            public Window getWindow(int i, Window w, long p) {
                // Window positions are in microseconds, so the millisecond arguments are
                // multiplied by 1000: a 60 000 ms duration becomes 60 000 000 µs.
                return w.set("w", item, null, windowStartTimeMs, true, true, MediaItem.LiveConfiguration.UNSET,
                        defaultPositionMs * 1000, durationMs * 1000, 0, 0, 0);
            }
            public int getPeriodCount() { return 1; }
            // Returns the Period it is given without filling it in.
            public Period getPeriod(int i, Period p, boolean u) { return p; }
            public int getIndexOfPeriod(Object uid) { return 0; }
            public Object getUidOfPeriod(int i) { return "p"; }
        };
    }

    @Test
    public void liveWindowsAreStoredWithTheFirstSessionStartAndABadDurationIsASourceError() {
        // A one-element array lets the proxy's lambda write the captured listener, because Java
        // lambdas can only capture effectively final locals.
        Player.Listener[] listener = new Player.Listener[1];
        // The media engine is a device stand-in: only the listener registration is looked at.
        PlayerEngine engine = (PlayerEngine) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{PlayerEngine.class}, (proxy, method, args) -> {
                    // The DvrWindowListener constructor must call addPlayerListener, or
                    // listener[0] stays null and the first onTimelineChanged call below fails.
                    if (method.getName().equals("addPlayerListener")) listener[0] = (Player.Listener) args[0];
                    // Every call, including addPlayerListener, answers null.
                    return null;
                });
        MainEventEmitter emitter = new MainEventEmitter(new Handler(Looper.getMainLooper()));
        List<Event> errors = new ArrayList<>();
        // Collects only SourceEvent.Error. The Kotlin function type needs Unit.INSTANCE as its
        // return value.
        emitter.on(JvmClassMappingKt.getKotlinClass(SourceEvent.Error.class), e -> { errors.add(e); return Unit.INSTANCE; });
        // All three snapshot holders start as null.
        SourceMetadataSnapshot playback = new SourceMetadataSnapshot(new MutableStateHolder<>(null),
                new MutableStateHolder<>(null), new MutableStateHolder<>(null));
        SourceStore store = new SourceStore(new PlaybackStore(new PlayerStore(new DefaultStore(),
                new SourceStateReducer(new MutableStateHolder<>(new BufferConfig2(100, true)))), playback), new SourceState("s1"));

        // The instance is not kept. It is reached only through the listener it registered with the
        // engine proxy.
        new DvrWindowListener("s1", store, emitter, engine);
        // First window: starts at 1 000 000 ms, default position 50 000 ms, 60 000 ms long.
        listener[0].onTimelineChanged(liveTimeline(1_000_000L, 50_000L, 60_000L), 0);
        // The window information is read from the source state's sourceError holder and cast.
        LiveWindowInformation first = (LiveWindowInformation) store.getSource().sourceError.getValue();
        assertEquals(1_000_000L, first.windowStartTime);
        // On the first window the session start equals the window start, 1 000 000.
        assertEquals(1_000_000L, first.sessionStartTime);
        assertFalse(first.areStartTimesSynthesized);
        assertEquals(60_000L, first.duration);
        // Without an HLS hold-back the live edge is the default position, inside the window.
        assertEquals(50_000L, first.suggestedLiveEdgeInWindow);
        assertEquals(50_000L, first.startPositionInWindow);

        // Second window, 10 000 ms later: default position 80 000 ms, duration 70 000 ms. 80 000
        // lies past the window's end, so the live edge becomes 70 000.
        listener[0].onTimelineChanged(liveTimeline(1_010_000L, 80_000L, 70_000L), 0);
        LiveWindowInformation second = (LiveWindowInformation) store.getSource().sourceError.getValue();
        assertEquals(1_010_000L, second.windowStartTime);
        // The session start stays at the first window's 1 000 000 rather than moving to 1 010 000.
        assertEquals(1_000_000L, second.sessionStartTime);
        assertEquals(first.localSessionStartTime, second.localSessionStartTime);
        assertEquals(70_000L, second.suggestedLiveEdgeInWindow); // the default position is held to the window

        // A duration of -5 000 ms is rejected.
        listener[0].onTimelineChanged(liveTimeline(1_020_000L, 0L, -5_000L), 0);
        // assertSame shows that the rejected window stored nothing new: the second window's object
        // is still held.
        assertSame(second, store.getSource().sourceError.getValue());
        // Exactly one error, so the two valid windows emitted none.
        assertEquals(1, errors.size());
        assertEquals(SourceErrorCode.General, ((SourceEvent.Error) errors.get(0)).code);
        assertEquals("Unable to process DVR window. Invalid value for duration.", ((SourceEvent.Error) errors.get(0)).message);
    }
}
