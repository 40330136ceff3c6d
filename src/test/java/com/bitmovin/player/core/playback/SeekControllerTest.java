/*
 * Tests how SeekController turns seeks on a live DASH source into time-shift transitions. A real
 * PlaybackStore holds one live window, and the source provider, the source and the live timeline
 * are proxies answering from maps. Each seek writes a TimeShift into the store's playhead mode,
 * and the test reads back its target and its origin.
 */
package com.bitmovin.player.core.playback;

import static org.junit.Assert.assertEquals;

import com.bitmovin.player.api.SeekMode;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.core.livesync.LiveTimeline;
import com.bitmovin.player.core.livesync.LiveWindowInformation;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A time shift of a live source: relative to the live edge, no further back than the maximum time shift, absolute for DASH. */
@RunWith(RobolectricTestRunner.class)
public class SeekControllerTest {

    /**
     * Unlisted methods return null and no calls are recorded.
     */
    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, java.util.Map<String, Object> answers) {
        return (T) Proxy.newProxyInstance(SeekControllerTest.class.getClassLoader(), new Class<?>[]{type},
                (p, m, args) -> answers.get(m.getName()));
    }

    @Test
    public void aTimeShiftIsClampedToTheMaximumAndAnAbsoluteTimeStaysAbsolute() {
        // s1 is the only known source id; the other two holders start out null.
        PlaybackStore store = new PlaybackStore(new PlayerStore(new DefaultStore(),
                new SourceStateReducer(new MutableStateHolder<>(new BufferConfig2(100, true)))),
                new SourceMetadataSnapshot(new MutableStateHolder<>(new ArrayList<>(java.util.Collections.singletonList("s1"))), new MutableStateHolder<>(null), new MutableStateHolder<>(null)));
        // Created for its effect on the store; the instance is not kept.
        new SourceStore(store, new SourceState("s1"));
        store.dispatch(new PlaybackAction.SetActiveSourceId("s1"));
        // Window start 1 000 000 ms, session start 990 000 ms; the live edge 50 s into the window.
        store.dispatch(new SourceAction.SetWindowInformation("s1",
                new LiveWindowInformation(1_000_000L, 990_000L, 990_000L, false, 60_000L, null, 50_000L, 50_000L)));
        // The DASH type is what the absolute second seek depends on.
        PlayerSource source = proxy(PlayerSource.class, java.util.Collections.singletonMap("getConfig",
                new SourceConfig("http://127.0.0.1/live.mpd", SourceType.Dash)));
        java.util.Map<String, Object> timeline = new java.util.HashMap<>();
        // The live edge is 50 s into the window, and the maximum time shift is 60 s behind it.
        timeline.put("getLiveEdgeTime", 50.0);
        timeline.put("getMaxTimeShift", -60.0);
        SeekController controller = new SeekController(store,
                proxy(SourceProvider.class, java.util.Collections.singletonMap("getPrimarySource", source)),
                proxy(LiveTimeline.class, timeline));

        // -90 is deeper than the maximum of -60, so it is clamped. Traced: 50 - 60 = -10 s into
        // the window, plus the window start of 1 000 000 ms = 1000 s, gives 990 s.
        controller.seekTo(-90.0, true, SeekMode.Exact);
        PlaybackTransition.TimeShift shift = (PlaybackTransition.TimeShift) store.getPlaybackState().playheadMode.getValue();
        assertEquals(990.0, shift.to, 1e-9);
        assertEquals(Visibility.Public, shift.origin);

        // With false, 1030 is kept unchanged as an absolute time, and the origin is recorded as
        // Internal instead of Public.
        controller.seekTo(1_030.0, false, SeekMode.Exact);
        shift = (PlaybackTransition.TimeShift) store.getPlaybackState().playheadMode.getValue();
        assertEquals(1_030.0, shift.to, 1e-9);
        assertEquals(Visibility.Internal, shift.origin);
    }
}
