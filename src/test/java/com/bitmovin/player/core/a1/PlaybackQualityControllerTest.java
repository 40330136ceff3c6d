/*
 * Drives a0_2 through a PlaybackStore and records each VideoPlaybackQualityChanged event as a
 * "source->target" string of quality ids. The engine and source provider are proxies that return
 * null for every call. Dispatching low, low and high, then disposing and dispatching low again,
 * must produce exactly two events.
 */
package com.bitmovin.player.core.a1;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.base.coroutines.ScopeProviderImpl;
import com.bitmovin.player.core.events.MainEventEmitter;
import com.bitmovin.player.core.exoplayer.PlayerEngine;
import com.bitmovin.player.core.playback.SourceProvider;
import com.bitmovin.player.core.store.DefaultStore;
import com.bitmovin.player.core.store.MutableStateHolder;
import com.bitmovin.player.core.store.PlaybackAction;
import com.bitmovin.player.core.store.PlaybackStore;
import com.bitmovin.player.core.store.PlayerStore;
import com.bitmovin.player.core.store.SourceMetadataSnapshot;
import com.bitmovin.player.core.store.SourceStateReducer;
import com.bitmovin.player.core.volume.BufferConfig2;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The playlist graph's playback quality controller: a new playback video quality in the store is told once, with the previous one. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackQualityControllerTest {
    @Test
    public void videoPlaybackQualityChangesAreToldWithThePreviousQuality() {
        PlaybackStore store = new PlaybackStore(new PlayerStore(new DefaultStore(),
                new SourceStateReducer(new MutableStateHolder<>(new BufferConfig2(100, false)))),
                new SourceMetadataSnapshot(new MutableStateHolder<>(new ArrayList<String>()), new MutableStateHolder<>(null), new MutableStateHolder<>(0.0)));
        MainEventEmitter emitter = new MainEventEmitter(new Handler(Looper.getMainLooper()));
        List<String> told = new ArrayList<>();
        emitter.on(kotlin.jvm.JvmClassMappingKt.getKotlinClass(PlayerEvent.VideoPlaybackQualityChanged.class), e -> {
            // A null source quality is written as "null", so the first change reads null->low.
            told.add((e.sourceQuality == null ? null : e.sourceQuality.id) + "->" + e.targetQuality.id);
            return Unit.INSTANCE;
        });
        PlayerEngine engine = (PlayerEngine) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{PlayerEngine.class}, (p, m, a) -> null);
        SourceProvider sources = (SourceProvider) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{SourceProvider.class}, (p, m, a) -> null);
        a0_2 controller = new a0_2(new ScopeProviderImpl(), store, sources, emitter, engine);
        // The two qualities differ in id, bitrate and size, but only their ids are recorded.
        VideoQuality low = new VideoQuality("low", "low", 500000, 0, 0, null, 0f, 640, 360);
        VideoQuality high = new VideoQuality("high", "high", 3000000, 0, 0, null, 0f, 1920, 1080);
        // The repeated low checks that setting the same quality again emits nothing; idling after
        // each dispatch lets each emission finish before the next.
        for (VideoQuality q : new VideoQuality[]{low, low, high}) {
            store.dispatch(new PlaybackAction.SetPlaybackVideoQuality(q));
            shadowOf(Looper.getMainLooper()).idle();
        }
        // After dispose, going back to low must emit nothing; otherwise a third entry, high->low,
        // would appear.
        controller.dispose();
        store.dispatch(new PlaybackAction.SetPlaybackVideoQuality(low));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(java.util.Arrays.asList("null->low", "low->high"), told);
    }
}
