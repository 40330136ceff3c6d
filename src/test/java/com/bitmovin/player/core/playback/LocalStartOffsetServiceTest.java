/*
 * Runs LocalStartOffsetService against a real PlaybackStore, with proxies for all other
 * collaborators. The seek proxy records the second argument of each call as a position. Each store
 * action is followed by idling the main looper so the service's reactions finish before the next
 * step. The test feeds window information for the active source and checks the recorded positions.
 * It then takes the playback through Play back to Initial and activates a second source to check
 * that a seek happens again.
 */
package com.bitmovin.player.core.playback;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceOptions;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.api.source.TimelineReferencePoint;
import com.bitmovin.player.base.coroutines.ScopeProviderImpl;
import com.bitmovin.player.core.livesync.LiveTimeline;
import com.bitmovin.player.core.livesync.LiveTimelineSource;
import com.bitmovin.player.core.livesync.SeekService;
import com.bitmovin.player.core.livesync.VodWindowInformation;
import com.bitmovin.player.core.state2.PlayerState2;
import com.bitmovin.player.core.store.DefaultStore;
import com.bitmovin.player.core.store.MutableStateHolder;
import com.bitmovin.player.core.store.PlaybackAction;
import com.bitmovin.player.core.store.PlaybackStore;
import com.bitmovin.player.core.store.PlayerStore;
import com.bitmovin.player.core.store.SourceAction;
import com.bitmovin.player.core.store.SourceMetadataSnapshot;
import com.bitmovin.player.core.store.SourceState;
import com.bitmovin.player.core.store.SourceStateReducer;
import com.bitmovin.player.core.volume.BufferConfig2;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A source's start offset becomes one seek once its first window is known: End-relative offsets count from the window's end;
 * a return of the playback to Initial re-arms it for the next source. */
@RunWith(RobolectricTestRunner.class)
public class LocalStartOffsetServiceTest {
    @Test
    public void anEndRelativeOffsetOnAVodWindowSeeksOnceFromTheWindowsEnd() {
        // The store knows the source ids s1 and s2, and the third holder starts at 0.0.
        PlaybackStore store = new PlaybackStore(new PlayerStore(new DefaultStore(),
                new SourceStateReducer(new MutableStateHolder<>(new BufferConfig2(100, false)))),
                new SourceMetadataSnapshot(new MutableStateHolder<>(List.of("s1", "s2")), new MutableStateHolder<>(null), new MutableStateHolder<>(0.0)));
        store.setState(new SourceState("s1"));
        // SourceOptions(-15.0, End) asks to start 15 s before the end of the source's first
        // window.
        SourceConfig config = new SourceConfig("file:///clip.mp4", SourceType.Progressive, null, null, null, false, new ArrayList<>(), null,
                null, null, null, null, null, new SourceOptions(-15.0, TimelineReferencePoint.End), null, null);
        // Only getConfig answers; every other PlayerSource method returns null.
        Object source = proxy(PlayerSource.class, (m, a) -> m.equals("getConfig") ? config : null);
        Object sources = proxy(SourceProvider.class, (m, a) -> m.equals("getSourceById") ? source : null);
        List<Double> seeks = new ArrayList<>();
        // Every call on the seek service, whatever its name, records a[1] cast to Double. The
        // service must therefore pass the position as the second argument of any seek-service
        // method it calls.
        Object seekService = proxy(SeekService.class, (m, a) -> { seeks.add((Double) a[1]); return null; });
        Object timeShift = proxy(TimeShiftService.class, (m, a) -> null);

        // The service is created from collaborators each wrapped by eo.d.a and is taken from
        // get(). It is kept only so that it can be disposed at the end.
        LocalStartOffsetService service = (LocalStartOffsetService) LocalStartOffsetServiceFactory.create(eo.d.a(store), eo.d.a(sources),
                eo.d.a(new ScopeProviderImpl()), eo.d.a(timeShift), eo.d.a(seekService), eo.d.a(proxy(LiveTimelineSource.class, (m, a) -> null)),
                eo.d.a(proxy(LiveTimeline.class, (m, a) -> null)),
                eo.d.a(new StartPositionHolder((TimeShiftService) timeShift, new PlayerConfig()))).get();
        // Activating s1 and idling before any window arrives lets the service see the active
        // source first.
        store.dispatch(new PlaybackAction.SetActiveSourceId("s1"));
        shadowOf(Looper.getMainLooper()).idle();
        // A 600 s window (durations in milliseconds), then a second window: the offset is applied on the first only.
        store.dispatch(new SourceAction.SetWindowInformation("s1", new VodWindowInformation(0, 0, 0, false, 600_000L, null)));
        shadowOf(Looper.getMainLooper()).idle();
        // A second, 700 s window for the same source. If it were applied it would add 685.0, so
        // the single recorded entry shows that the offset was spent on the first window.
        store.dispatch(new SourceAction.SetWindowInformation("s1", new VodWindowInformation(0, 0, 0, false, 700_000L, null)));
        shadowOf(Looper.getMainLooper()).idle();
        // The 600 000 ms window is 600 s long, and 600 + (-15) = 585.
        assertEquals(List.of(585.0), seeks);
        // A return of the playback to Initial re-arms it: the next active source's first window seeks again.
        store.setState(new SourceState("s2"));
        // The idle after Play lets the service observe a state other than Initial before the
        // return to Initial.
        store.dispatch(new PlaybackAction.UpdatePlayback(PlayerState2.Play));
        shadowOf(Looper.getMainLooper()).idle();
        // Initial, the activation of s2 and s2's window are dispatched back to back. Only the idle
        // below runs the service's reactions to them.
        store.dispatch(new PlaybackAction.UpdatePlayback(PlayerState2.Initial));
        store.dispatch(new PlaybackAction.SetActiveSourceId("s2"));
        store.dispatch(new SourceAction.SetWindowInformation("s2", new VodWindowInformation(0, 0, 0, false, 600_000L, null)));
        shadowOf(Looper.getMainLooper()).idle();
        // Disposed after the last idle, so the second seek has already been recorded.
        service.dispose();

        // The second 585.0 comes from s2's 600 s window, which shows that the return to Initial
        // re-armed the offset.
        assertEquals(List.of(585.0, 585.0), seeks);
    }

    /**
     * Receives the method name and its arguments, which are null for parameterless methods.
     */
    private interface Answer { Object answer(String method, Object[] args); }

    /**
     * Methods declared by Object never reach the answer: hashCode is 0, equals compares identity,
     * and every other Object method returns "proxy". So the seek recorder only ever sees interface
     * calls.
     */
    private static Object proxy(Class<?> type, Answer answer) {
        return Proxy.newProxyInstance(LocalStartOffsetServiceTest.class.getClassLoader(), new Class<?>[]{type},
                (p, m, a) -> m.getDeclaringClass() == Object.class ? (m.getName().equals("hashCode") ? 0 : m.getName().equals("equals") ? p == a[0] : "proxy") : answer.answer(m.getName(), a));
    }
}
