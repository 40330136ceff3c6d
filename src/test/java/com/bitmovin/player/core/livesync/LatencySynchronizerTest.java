/*
 * Checks that LatencySynchronizer emits PlayerEvent.TimeChanged from the playback time in the
 * store. The synchronizer subscribes to the store on a coroutine scope and emits through a
 * main-looper emitter. The looper is idled after each dispatch, so each time has been processed
 * before the next one arrives. After dispose, store changes no longer reach listeners.
 */
package com.bitmovin.player.core.livesync;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.base.coroutines.ScopeProviderImpl;
import com.bitmovin.player.core.events.MainEventEmitter;
import com.bitmovin.player.core.store.DefaultStore;
import com.bitmovin.player.core.store.MutableStateHolder;
import com.bitmovin.player.core.store.PlaybackAction;
import com.bitmovin.player.core.store.PlaybackStore;
import com.bitmovin.player.core.store.PlayerStore;
import com.bitmovin.player.core.store.SourceMetadataSnapshot;
import com.bitmovin.player.core.store.SourceStateReducer;
import com.bitmovin.player.core.volume.BufferConfig2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The playlist graph's TimeChanged emitter: the store's playback time reaches listeners once it moved by the configured interval. */
@RunWith(RobolectricTestRunner.class)
public class LatencySynchronizerTest {
    @Test
    public void timeChangedFollowsThePlaybackTimeInStepsOfTheInterval() {
        // The store's playback time starts at 0.0, which is the baseline for the first interval.
        PlaybackStore store = new PlaybackStore(new PlayerStore(new DefaultStore(),
                new SourceStateReducer(new MutableStateHolder<>(new BufferConfig2(100, false)))),
                new SourceMetadataSnapshot(new MutableStateHolder<>(new ArrayList<String>()), new MutableStateHolder<>(null), new MutableStateHolder<>(0.0)));
        MainEventEmitter emitter = new MainEventEmitter(new Handler(Looper.getMainLooper()));
        List<Double> times = new ArrayList<>();
        emitter.on(kotlin.jvm.JvmClassMappingKt.getKotlinClass(PlayerEvent.TimeChanged.class), e -> { times.add(e.time); return Unit.INSTANCE; });
        // The default TimeChanged interval is 0.2 s.
        LatencySynchronizer sync = new LatencySynchronizer(new ScopeProviderImpl(), store, new PlayerConfig(), emitter);
        // Lets the synchronizer's collection start before any time is dispatched.
        shadowOf(Looper.getMainLooper()).idle();
        // With a 0.2 s interval, 0.1 is only 0.1 past 0.0 and is skipped. 0.25 is emitted. 0.4 is
        // only 0.15 past 0.25 and is skipped. 0.5 is 0.25 past 0.25 and is emitted.
        for (double t : new double[]{0.1, 0.25, 0.4, 0.5}) {
            store.dispatch(new PlaybackAction.SetPlaybackTime(t));
            shadowOf(Looper.getMainLooper()).idle();
        }
        // After dispose, the jump to 3.0 below must not show up in times.
        sync.dispose();
        store.dispatch(new PlaybackAction.SetPlaybackTime(3.0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(0.25, 0.5), times);
    }
}
