/*
 * Feeds d0_2 onTracksChanged calls through the AnalyticsListener that it registers on a proxy
 * PlayerEngine, and records which periods it passes to its callback. Beforehand, the store learns
 * one CombinedPeriodId for source s1 through UpdateAvailableVideoQualities. The fake timeline has
 * two windows, one with its item tagged s1 and one tagged s2, and one period in each. After both
 * calls, dispose must take its listener off the engine.
 */
package com.bitmovin.player.core.a1;

import static org.junit.Assert.assertEquals;

import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.common.Tracks;
import com.bitmovin.media3.exoplayer.analytics.AnalyticsListener;
import com.bitmovin.media3.exoplayer.source.MediaSource;
import com.bitmovin.player.core.exoplayer.PlayerEngine;
import com.bitmovin.player.core.source.CombinedPeriodId;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The media tracks session passes the engine's track changes of its own source's known periods on; dispose stops it. */
@RunWith(RobolectricTestRunner.class)
public class MediaTracksSessionTest {

    @Test
    public void tracksOfAKnownPeriodOfThisSourceArePassedOn() {
        SourceStore store = new SourceStore(new PlaybackStore(new PlayerStore(new DefaultStore(),
                new SourceStateReducer(new MutableStateHolder<>(new BufferConfig2(100, true)))),
                new SourceMetadataSnapshot(new MutableStateHolder<>(new ArrayList<String>()), new MutableStateHolder<>(null), new MutableStateHolder<>(0.0))),
                new SourceState("s1"));
        // known pairs the period uid p0 with the window uid w0, which are the uids of the
        // timeline's first period and window.
        CombinedPeriodId known = new CombinedPeriodId(new MediaUid.SourceUid("p0"), new MediaUid.PlaylistUid("w0"));
        // An empty video quality list is dispatched under known; this dispatch is the store's only
        // link to that period id.
        store.dispatch(new SourceAction.UpdateAvailableVideoQualities("s1", known, Collections.emptyList()));
        MediaItem[] items = {new MediaItem.Builder().setUri("a.mp4").setTag("s1").build(), new MediaItem.Builder().setUri("b.mp4").setTag("s2").build()};
        Timeline timeline = new Timeline() {
            public int getWindowCount() { return 2; }
            public Window getWindow(int i, Window w, long p) { return w.set("w" + i, items[i], null, 0, true, false, null, 0, 1_000_000, i, i, 0); }
            public int getPeriodCount() { return 2; }
            // Setting windowIndex to i ties p0 to the item tagged s1 and p1 to the item tagged s2.
            public Period getPeriod(int i, Period p, boolean u) { p.windowIndex = i; return p; }
            public int getIndexOfPeriod(Object uid) { return Arrays.asList("p0", "p1").indexOf(uid); }
            public Object getUidOfPeriod(int i) { return "p" + i; }
        };
        List<AnalyticsListener> listeners = new ArrayList<>();
        // The engine stub keeps the listeners list in step with add and remove calls and returns
        // null for every call.
        PlayerEngine engine = (PlayerEngine) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{PlayerEngine.class},
                (p, m, args) -> {
                    if (m.getName().equals("addAnalyticsListener")) listeners.add((AnalyticsListener) args[0]);
                    if (m.getName().equals("removeAnalyticsListener")) listeners.remove(args[0]);
                    return null;
                });
        List<Object> passed = new ArrayList<>();
        // The callback records only the period, so the assertion compares period ids and ignores
        // the tracks.
        d0_2 session = new d0_2("s1", store, (period, tracks) -> passed.add(period), engine);

        for (String uid : new String[]{"p0", "p1"}) {  // p1 is the other source's period
            MediaSource.MediaPeriodId id = new MediaSource.MediaPeriodId(uid);
            // listeners.get(0) depends on the session having added a listener when it was built;
            // both EventTime slots use the same timeline and period id, with empty tracks.
            listeners.get(0).onTracksChanged(new AnalyticsListener.EventTime(0, timeline, 0, id, 0, timeline, 0, id, 0, 0), Tracks.EMPTY);
        }
        session.dispose();

        // Only known passes: p1 is in the window whose item is tagged s2, not this session's s1.
        assertEquals(Collections.singletonList(known), passed);
        // An empty list after dispose shows the session removed the listener it had added.
        assertEquals(0, listeners.size());
    }
}
