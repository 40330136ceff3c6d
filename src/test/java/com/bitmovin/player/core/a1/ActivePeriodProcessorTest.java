package com.bitmovin.player.core.a1;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.exoplayer.dash.manifest.DashManifest;
import com.bitmovin.media3.exoplayer.dash.manifest.Period;
import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.event.data.PeriodData;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.base.coroutines.ScopeProviderImpl;
import com.bitmovin.player.core.events.MainEventEmitter;
import com.bitmovin.player.core.exoplayer.PlayerEngine;
import com.bitmovin.player.core.playback.PlayerSource;
import com.bitmovin.player.core.playback.SourceProvider;
import com.bitmovin.player.core.source.MediaUid;
import com.bitmovin.player.core.store.DefaultStore;
import com.bitmovin.player.core.store.MutableStateHolder;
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
import kotlin.jvm.JvmClassMappingKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The active period processor of a DASH source reports each change of the playing period with the manifest's period ids. */
@RunWith(RobolectricTestRunner.class)
public class ActivePeriodProcessorTest {

    /**
     * Returns an interface stub that answers only calls to the named method, with the fixed
     * result; every other call returns null, so each collaborator offers just that one method.
     */
    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, String method, Object result) {
        return (T) Proxy.newProxyInstance(ActivePeriodProcessorTest.class.getClassLoader(), new Class<?>[]{type},
                (p, m, args) -> m.getName().equals(method) ? result : null);
    }

    @Test
    public void aDashPeriodChangeIsReportedOnceWithTheManifestPeriodIds() {
        // The source id "s1" in SourceState must match the id given to a_2 and to each
        // SetActivePeriodId, or the dispatches would target a different source.
        SourceStore store = new SourceStore(new PlaybackStore(new PlayerStore(new DefaultStore(),
                new SourceStateReducer(new MutableStateHolder<>(new BufferConfig2(100, true)))),
                new SourceMetadataSnapshot(new MutableStateHolder<>(new ArrayList<String>()), new MutableStateHolder<>(null), new MutableStateHolder<>(0.0))),
                new SourceState("s1"));
        MainEventEmitter emitter = new MainEventEmitter(new Handler(Looper.getMainLooper()));
        List<Event> events = new ArrayList<>();
        // Only PeriodChanged is subscribed; getKotlinClass turns the Java class into the KClass
        // that the emitter's on method takes.
        emitter.on(JvmClassMappingKt.getKotlinClass(SourceEvent.PeriodChanged.class), e -> { events.add(e); return Unit.INSTANCE; });
        // Two periods, with ids first and second, start at 0 and 10,000 ms within a 20,000 ms
        // manifest.
        DashManifest manifest = new DashManifest(0, 20_000, 0, false, 0, 0, 0, 0, null, null, null, null,
                Arrays.asList(new Period("first", 0, Collections.emptyList()), new Period("second", 10_000, Collections.emptyList())));
        MediaItem item = new MediaItem.Builder().setUri("http://127.0.0.1/a.mpd").setTag("s1").build();
        Timeline timeline = new Timeline() {
            public int getWindowCount() { return 1; }
            public Window getWindow(int i, Window w, long p) {
                // The manifest handed back with the window is the only place in this test where
                // the ids first and second appear.
                return w.set("w", item, manifest, 0, true, false, null, 0, 20_000_000, 0, 1, 0);
            }
            public int getPeriodCount() { return 2; }
            public Period getPeriod(int i, Period p, boolean u) { return p; }
            // This method and getUidOfPeriod are inverses, p0 to 0 and p1 to 1; an unknown uid
            // gives -1 from indexOf.
            public int getIndexOfPeriod(Object uid) { return Arrays.asList("p0", "p1").indexOf(uid); }
            public Object getUidOfPeriod(int i) { return "p" + i; }
        };
        // The source stub answers getConfig with a DASH config for the same URL as the media item.
        PlayerSource source = proxy(PlayerSource.class, "getConfig", new SourceConfig("http://127.0.0.1/a.mpd", SourceType.Dash));
        // The new instance is not kept; the test sees it only through the events it emits.
        new a_2("s1", new ScopeProviderImpl(), proxy(SourceProvider.class, "getSourceById", source), store, emitter,
                proxy(PlayerEngine.class, "getCurrentTimeline", timeline));

        for (String uid : new String[]{"p0", "p1", "p1"}) {
            store.dispatch(new SourceAction.SetActivePeriodId(new MediaUid.PlaylistUid(uid), "s1"));
            // Idling after each dispatch lets each change be handled and emitted before the next
            // one is made.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The first event has a null previous period; the repeated p1 must add no third event.
        assertEquals(Arrays.asList(new SourceEvent.PeriodChanged(null, new PeriodData("first")),
                new SourceEvent.PeriodChanged(new PeriodData("first"), new PeriodData("second"))), events);
    }
}
