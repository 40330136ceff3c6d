/*
 * Builds a DashSourceManager for source "s1" on a real source store and main event emitter. The
 * engine proxy's only answer is a one-window timeline carrying a parsed static manifest. A
 * PlayerEventSink proxy records the arguments of each onUpdate call. The manifest's single period
 * starts at 10 s and holds one event stream with one event. After the manager's own posted work is
 * idled, a second window update with the same manifest is dispatched. The test expects one
 * MetadataParsed event and one scheduled update, both placing the event at 12.5 s.
 */
package com.bitmovin.player.core.audio.tracks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.exoplayer.dash.manifest.DashManifest;
import com.bitmovin.media3.exoplayer.dash.manifest.DashManifestParser;
import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.metadata.Metadata;
import com.bitmovin.player.base.coroutines.ScopeProviderImpl;
import com.bitmovin.player.core.events.MainEventEmitter;
import com.bitmovin.player.core.exoplayer.PlayerEngine;
import com.bitmovin.player.core.livesync.VodWindowInformation;
import com.bitmovin.player.core.sources.PlayerEventSink;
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

/** The DASH source manager reports the EMSG events of a new manifest once, and schedules them at their period time. */
@RunWith(RobolectricTestRunner.class)
public class DashSourceManagerTest {

    @Test
    public void manifestEventsAreReportedOnceAndScheduled() throws Exception {
        SourceStore store = new SourceStore(new PlaybackStore(new PlayerStore(new DefaultStore(),
                new SourceStateReducer(new MutableStateHolder<>(new BufferConfig2(100, true)))),
                new SourceMetadataSnapshot(new MutableStateHolder<>(new ArrayList<String>()), new MutableStateHolder<>(null), new MutableStateHolder<>(0.0))),
                new SourceState("s1"));
        MainEventEmitter emitter = new MainEventEmitter(new Handler(Looper.getMainLooper()));
        List<Event> events = new ArrayList<>();
        // From Java the Kotlin callback must return Unit.INSTANCE; only MetadataParsed events are
        // collected.
        emitter.on(JvmClassMappingKt.getKotlinClass(SourceEvent.MetadataParsed.class), e -> { events.add(e); return Unit.INSTANCE; });
        // With timescale 1000, presentationTime 2500 is 2.5 s into a period starting at 10 s, so
        // 12.5 s from the start, and duration 2000 is 2 s; the event has value "1", id 7 and
        // message "ad".
        String mpd = "<MPD xmlns=\"urn:mpeg:dash:schema:mpd:2011\" type=\"static\" mediaPresentationDuration=\"PT20S\">"
                + "<Period id=\"p\" start=\"PT10S\"><EventStream schemeIdUri=\"urn:example:ad\" value=\"1\" timescale=\"1000\">"
                + "<Event presentationTime=\"2500\" duration=\"2000\" id=\"7\">ad</Event></EventStream></Period></MPD>";
        DashManifest manifest = new DashManifestParser().parse(android.net.Uri.parse("http://127.0.0.1/a.mpd"),
                new java.io.ByteArrayInputStream(mpd.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        // The tag "s1" is the same id given to the source state and to the manager.
        MediaItem item = new MediaItem.Builder().setUri("http://127.0.0.1/a.mpd").setTag("s1").build();
        Timeline timeline = new Timeline() {
            public int getWindowCount() { return 1; }
            // Each call fills the given Window with the parsed manifest and the "s1" item; the
            // period getters return fixed values for the single period.
            public Window getWindow(int i, Window w, long p) { return w.set("w", item, manifest, 0, true, false, null, 0, 20_000_000, 0, 0, 0); }
            public int getPeriodCount() { return 1; }
            public Period getPeriod(int i, Period p, boolean u) { return p; }
            public int getIndexOfPeriod(Object uid) { return 0; }
            public Object getUidOfPeriod(int i) { return "p0"; }
        };
        // Each entry is the argument list of one onUpdate call.
        List<List<Object>> scheduled = new ArrayList<>();
        PlayerEventSink schedule = (PlayerEventSink) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{PlayerEventSink.class},
                (p, m, args) -> { if (m.getName().equals("onUpdate")) scheduled.add(Arrays.asList(args)); return null; });
        // Only getCurrentTimeline has an answer; every other engine call returns null.
        PlayerEngine engine = (PlayerEngine) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{PlayerEngine.class},
                (p, m, args) -> m.getName().equals("getCurrentTimeline") ? timeline : null);

        // Constructing the manager is the only step; no method is called on it afterwards.
        new DashSourceManager(new ScopeProviderImpl(), emitter, engine, store, schedule, "s1");
        shadowOf(Looper.getMainLooper()).idle();
        // A new window with the same manifest reports nothing again.
        store.dispatch(new SourceAction.SetWindowInformation("s1", new VodWindowInformation(0, 0, 0, false, 20_000_000, null)));
        shadowOf(Looper.getMainLooper()).idle();

        // The expected event carries duration 2_000 and id 7 at 12.5 s, the 10 s period start plus
        // 2500/1000 s.
        Metadata expected = new Metadata(Collections.singletonList(
                new com.bitmovin.player.api.metadata.emsg.EventMessage("urn:example:ad", "1", 2_000L, 7, "ad".getBytes())), 12.5);
        // Compared as strings: one MetadataParsed of type "EMSG" despite the two window updates.
        assertEquals(Collections.singletonList(new SourceEvent.MetadataParsed(expected, "EMSG")).toString(), events.toString());
        assertEquals(1, scheduled.size());
        // The first onUpdate argument must print the same as a MetadataHolder of the expected
        // metadata.
        assertEquals(new MetadataHolder(expected, "EMSG").toString(), scheduled.get(0).get(0).toString());
        // The next two arguments are 12_500, the 12.5 s event time in milliseconds, and 2_000_000,
        // which equals the 2 s duration expressed in microseconds.
        assertEquals(Arrays.asList(12_500L, 2_000_000L), scheduled.get(0).subList(1, 3));
    }
}
