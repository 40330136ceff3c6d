/*
 * Two Robolectric tests build a PlaybackStore from its reducers and a main-looper
 * MainEventEmitter, drive a component with store actions and emitted player events, and compare
 * what was recorded with an expected list. The first routes SyncController's calls on the
 * secondary source's cue sink into a list of strings through dynamic proxies. The second feeds an
 * emsg message to MetadataEventListener and records the Metadata events it emits. Each test idles
 * the main looper before asserting, because the emitter is built on a main-looper Handler.
 */
package com.bitmovin.player.core.audio.tracks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.base.coroutines.ScopeProviderImpl;
import com.bitmovin.player.core.events.MainEventEmitter;
import com.bitmovin.player.core.exoplayer.PlayerEngine;
import com.bitmovin.player.core.exoplayer.ReportProcessor;
import com.bitmovin.player.core.playback.PlayerSource;
import com.bitmovin.player.core.playback.SourceProvider;
import com.bitmovin.player.core.sources.CueSink;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The secondary source's cue sink follows the player's events through the handlers of app/playback/events. */
@RunWith(RobolectricTestRunner.class)
public class SyncControllerTest {
    /**
     * The cast is unchecked because Proxy.newProxyInstance returns Object, but the proxy
     * implements exactly the one interface passed in, so it holds; a non-interface type makes
     * newProxyInstance throw IllegalArgumentException.
     */
    @SuppressWarnings("unchecked")
    private static <T> T fake(Class<T> type, java.lang.reflect.InvocationHandler h) {
        // Every call on the proxy goes to h with the proxy, the Method and the argument array.
        // Returning null is valid only for void or reference return types; for a primitive return
        // type the proxy throws NullPointerException.
        return (T) Proxy.newProxyInstance(SyncControllerTest.class.getClassLoader(), new Class<?>[]{type}, h);
    }

    @Test
    public void timeShiftDisablesSeekedResyncsAndPlayingAfterTheEndResyncs() {
        // The only store value this test depends on is the playback time dispatched below.
        PlaybackStore store = new PlaybackStore(new PlayerStore(new DefaultStore(),
                new SourceStateReducer(new MutableStateHolder<>(new BufferConfig2(100, false)))),
                new SourceMetadataSnapshot(new MutableStateHolder<>(new ArrayList<String>()), new MutableStateHolder<>(null), new MutableStateHolder<>(0.0)));
        MainEventEmitter emitter = new MainEventEmitter(new Handler(Looper.getMainLooper()));
        List<String> sink = new ArrayList<>();
        // Proxy passes null arguments to no-argument methods, so "disable" and "enable" appear
        // bare. Calls with arguments record the first one, which is how an update for 2.5 s shows
        // up as "update 2500000".
        CueSink cues = fake(CueSink.class, (p, m, a) -> { sink.add(m.getName() + (a == null ? "" : " " + a[0])); return null; });
        // Every method except getVideoService returns null, so the controller reaches the
        // recording sink only through the secondary source.
        PlayerSource secondary = fake(PlayerSource.class, (p, m, a) -> m.getName().equals("getVideoService") ? cues : null);
        SourceProvider sources = fake(SourceProvider.class, (p, m, a) -> m.getName().equals("getSecondarySource") ? secondary : null);
        SyncController controller = new SyncController(new ScopeProviderImpl(), store, emitter, sources,
                fake(PlayerEngine.class, (p, m, a) -> null), fake(ReportProcessor.class, (p, m, a) -> null));
        // Clearing drops any cue-sink calls made while the controller was being built, so the
        // expected list holds only what the events below cause.
        sink.clear();

        // This 2.5 s is the time of the first resync after Seeked, recorded as 2500000, which is
        // seconds × 1,000,000.
        store.dispatch(new PlaybackAction.SetPlaybackTime(2.5));
        emitter.emit(new PlayerEvent.TimeShift(0.0, 1.0));
        emitter.emit(new PlayerEvent.Seeked());
        emitter.emit(new PlayerEvent.Playing(1.0)); // not after the end: no resync
        emitter.emit(new PlayerEvent.PlaybackFinished());
        emitter.emit(new PlayerEvent.Playing(4.0));
        emitter.emit(new PlayerEvent.TimeChanged(5.0)); // TimeChangedUpdater on the controller's scope
        shadowOf(Looper.getMainLooper()).idle();
        // After dispose, the TimeShift below must add nothing: the expected list does not end with
        // a third "disable".
        controller.dispose();
        emitter.emit(new PlayerEvent.TimeShift(0.0, 1.0));
        shadowOf(Looper.getMainLooper()).idle();

        // The expected order is: TimeShift gives disable; Seeked gives enable and the update at
        // the store's 2.5 s; Playing(1.0) adds nothing; PlaybackFinished gives disable;
        // Playing(4.0) gives enable and 4000000; TimeChanged(5.0) gives 5000000.
        assertEquals(List.of("disable", "enable", "update 2500000", "disable", "enable", "update 4000000", "update 5000000"), sink);
    }

    @Test
    public void anEmsgMessageIsEmittedAsMetadataAtThePlaybackTime() {
        PlaybackStore store = new PlaybackStore(new PlayerStore(new DefaultStore(),
                new SourceStateReducer(new MutableStateHolder<>(new BufferConfig2(100, false)))),
                new SourceMetadataSnapshot(new MutableStateHolder<>(new ArrayList<String>()), new MutableStateHolder<>(null), new MutableStateHolder<>(0.0)));
        MainEventEmitter emitter = new MainEventEmitter(new Handler(Looper.getMainLooper()));
        List<String> seen = new ArrayList<>();
        // The emitter takes a KClass, so the Java class is converted first. The Java lambda
        // implements a Kotlin function that returns Unit, so it must return Unit.INSTANCE.
        emitter.on(kotlin.jvm.JvmClassMappingKt.getKotlinClass(PlayerEvent.Metadata.class), e -> {
            // The start time recorded here is expected to be 2.5, the playback time from the
            // store, and not a value taken from the message.
            seen.add(e.type + " " + ((com.bitmovin.player.api.metadata.Metadata) e.metadata).startTime); return kotlin.Unit.INSTANCE; });
        MetadataEventListener listener = new MetadataEventListener(new ScopeProviderImpl(), store,
                fake(SourceProvider.class, (p, m, a) -> null), emitter, fake(PlayerEngine.class, (p, m, a) -> null));
        store.dispatch(new PlaybackAction.SetPlaybackTime(2.5));
        // The message carries an empty payload; none of its fields feeds the expected start time.
        listener.onMetadata(new com.bitmovin.media3.common.Metadata(
                new com.bitmovin.media3.extractor.metadata.emsg.EventMessage("urn:x", "v", 1000, 7, new byte[0])));
        shadowOf(Looper.getMainLooper()).idle(); // MetadataForwarder on the listener's scope
        // Exactly one Metadata event must arrive, with type EMSG.
        assertEquals(List.of("EMSG 2.5"), seen);
    }
}
