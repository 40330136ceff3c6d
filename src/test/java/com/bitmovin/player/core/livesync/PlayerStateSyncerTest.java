/*
 * Checks that PlayerStateSyncer turns a public time-shift playhead mode in the store into an
 * engine seek and the matching events. Store state is set up first: source s1 is active, and its
 * window information puts the session start 10 s before the window start. The source provider
 * answers with an HLS SourceConfig. One calls list records both the engine proxy's method calls
 * and the emitted TimeShift and TimeShifted events, so the assertion checks their order. The test
 * dispatches TimeShift, then Playback, idling the main looper after each.
 */
package com.bitmovin.player.core.livesync;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.base.coroutines.ScopeProviderImpl;
import com.bitmovin.player.core.events.MainEventEmitter;
import com.bitmovin.player.core.exoplayer.PlayerEngine;
import com.bitmovin.player.core.playback.PlayerSource;
import com.bitmovin.player.core.playback.SourceProvider;
import com.bitmovin.player.core.state2.PlaybackTransition;
import com.bitmovin.player.core.state2.Visibility;
import com.bitmovin.player.core.store.DefaultStore;
import com.bitmovin.player.core.store.MutableStateHolder;
import com.bitmovin.player.core.store.PlaybackAction;
import com.bitmovin.player.core.store.PlaybackStore;
import com.bitmovin.player.core.store.PlayerStore;
import com.bitmovin.player.core.store.SourceAction;
import com.bitmovin.player.core.store.SourceMetadataSnapshot;
import com.bitmovin.player.core.store.SourceState;
import com.bitmovin.player.core.store.SourceStateReducer;
import com.bitmovin.player.core.store.SourceStore;
import com.bitmovin.player.core.volume.BufferConfig2;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The playlist graph's playhead syncer: a time shift in the store moves the engine, relative to the HLS session start. */
@RunWith(RobolectricTestRunner.class)
public class PlayerStateSyncerTest {
    /**
     * Builds an interface proxy that records each call as the method name plus its argument list
     * (name only when there are no arguments) and answers every call with the same fixed value.
     */
    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, List<Object> calls, Object answer) {
        return (T) Proxy.newProxyInstance(PlayerStateSyncerTest.class.getClassLoader(), new Class<?>[]{type},
                (p, m, a) -> { calls.add(m.getName() + (a == null ? "" : Arrays.asList(a))); return answer; });
    }

    @Test
    public void aPublicTimeShiftOfAnHlsSourceSeeksRelativeToTheSessionStart() {
        // The source list holds "s1" and the playback time starts at 0.0.
        PlaybackStore store = new PlaybackStore(new PlayerStore(new DefaultStore(),
                new SourceStateReducer(new MutableStateHolder<>(new BufferConfig2(100, true)))),
                new SourceMetadataSnapshot(new MutableStateHolder<>(new ArrayList<>(Collections.singletonList("s1"))), new MutableStateHolder<>(null), new MutableStateHolder<>(0.0)));
        // The SourceStore instance is not kept. Window information for s1 is dispatched afterwards
        // to the same playback store.
        new SourceStore(store, new SourceState("s1"));
        // Source s1 is made active, so its window information applies to the time shift.
        store.dispatch(new PlaybackAction.SetActiveSourceId("s1"));
        // Window start 1 000 000 ms, session start 990 000 ms: an HLS target is 10 s further back in the window.
        store.dispatch(new SourceAction.SetWindowInformation("s1",
                new LiveWindowInformation(1_000_000L, 990_000L, 990_000L, false, 60_000L, null, 50_000L, 50_000L)));
        // This list is shared by the engine proxy and the event listeners, which keeps engine
        // calls and events in one ordered record.
        List<Object> calls = new ArrayList<>();
        // Every call on this source answers the HLS SourceConfig. Its own calls go to a list that
        // is never checked.
        PlayerSource source = proxy(PlayerSource.class, new ArrayList<>(), new SourceConfig("http://127.0.0.1/live.m3u8", SourceType.Hls));
        MainEventEmitter emitter = new MainEventEmitter(new Handler(Looper.getMainLooper()));
        // Both TimeShift and TimeShifted events are appended to calls as event objects.
        for (Class<? extends Event> c : Arrays.asList(PlayerEvent.TimeShift.class, PlayerEvent.TimeShifted.class)) {
            emitter.on(kotlin.jvm.JvmClassMappingKt.getKotlinClass(c), e -> { calls.add(e); return Unit.INSTANCE; });
        }
        // The source provider answers every call with the HLS source. The engine records into
        // calls. The time translator answers null.
        new PlayerStateSyncer(new ScopeProviderImpl(), store, emitter, proxy(SourceProvider.class, new ArrayList<>(), source),
                proxy(PlayerEngine.class, calls, null), proxy(PlaybackTimeTranslator.class, new ArrayList<>(), null));
        // Lets the syncer start collecting the store before the playhead mode changes.
        shadowOf(Looper.getMainLooper()).idle();

        // A public time shift from 0.0 to 100.0.
        store.dispatch(new PlaybackAction.SetPlayheadMode(new PlaybackTransition.TimeShift(0.0, 100.0, Visibility.Public, null)));
        shadowOf(Looper.getMainLooper()).idle();
        // Switching back to Playback is followed here by the TimeShifted event.
        store.dispatch(new PlaybackAction.SetPlayheadMode(PlaybackTransition.Playback.INSTANCE));
        shadowOf(Looper.getMainLooper()).idle();
        // The target of 100 s is 100 000 ms. Taking away the 10 000 ms between session start 990
        // 000 and window start 1 000 000 gives the seek to 90 000.
        assertEquals(Arrays.asList(new PlayerEvent.TimeShift(0.0, 100.0), "seekToPosition[90000]"), calls.subList(0, 2));
        assertEquals(PlayerEvent.TimeShifted.class, calls.get(2).getClass());
        // Three entries: the engine received no call other than the one seek.
        assertEquals(3, calls.size());
    }
}
