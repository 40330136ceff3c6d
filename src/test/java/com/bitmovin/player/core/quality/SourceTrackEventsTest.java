/*
 * Wires individual trackers to a SourceStore for source s1 and to a MainEventEmitter on the main
 * looper. Each test dispatches SourceActions and compares the events its listeners collected with
 * an expected list. dispatch idles the main looper after every action, so posted events are
 * delivered before the next step. The fields are instance fields and JUnit makes a new instance
 * per test, so each test starts from an empty store and an empty event list.
 */
package com.bitmovin.player.core.quality;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.base.coroutines.ScopeProviderImpl;
import com.bitmovin.player.core.ads.breaks.AudioTrackEventDispatcher;
import com.bitmovin.player.core.events.MainEventEmitter;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A source's available and selected tracks in the store become source events (the per-source trackers of SourceBundle). */
@RunWith(RobolectricTestRunner.class)
public class SourceTrackEventsTest {
    /**
     * The store is scoped to the source id s1, which every action below names.
     */
    private final SourceStore store = new SourceStore(new PlaybackStore(new PlayerStore(new DefaultStore(),
            new SourceStateReducer(new MutableStateHolder<>(new BufferConfig2(100, true)))),
            new SourceMetadataSnapshot(new MutableStateHolder<>(new ArrayList<String>()), new MutableStateHolder<>(null), new MutableStateHolder<>(0.0))),
            new SourceState("s1"));
    private final List<Event> events = new ArrayList<>();
    private final MainEventEmitter emitter = new MainEventEmitter(new Handler(Looper.getMainLooper()));
    /**
     * The same id p serves as both source and playlist uid; period.playlist is what
     * SetActivePeriodId makes active.
     */
    private final CombinedPeriodId period = new CombinedPeriodId(new MediaUid.SourceUid("p"), new MediaUid.PlaylistUid("p"));

    @SafeVarargs
    private final void listen(Class<? extends Event>... classes) {
        for (Class<? extends Event> c : classes) {
            // emitter.on takes a Kotlin class and a Kotlin function, hence getKotlinClass and the
            // explicit return of Unit.INSTANCE.
            emitter.on(kotlin.jvm.JvmClassMappingKt.getKotlinClass(c), e -> { events.add(e); return Unit.INSTANCE; });
        }
    }

    private void dispatch(SourceAction action) {
        store.dispatch(action);
        // idle runs every task queued on the main looper, which is where the emitter was given its
        // Handler.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static VideoQuality video(String id) {
        // The id doubles as the label, and the remaining numbers, codec and size are the same for
        // every quality, so two qualities here differ only by id.
        return new VideoQuality(id, id, 1000, 1000, 1000, "avc1", 25f, 640, 360);
    }

    @Test
    public void videoQualitiesOfTheActivePeriodAreDiffedAndASelectionIsReportedOnce() {
        listen(SourceEvent.VideoQualityAdded.class, SourceEvent.VideoQualityRemoved.class, SourceEvent.VideoQualitiesChanged.class,
                SourceEvent.VideoQualityChanged.class);
        // The trackers are not kept in variables; the test sees them only through the events they
        // emit.
        new VideoQualityTracker(new ScopeProviderImpl(), store, emitter);
        new VideoQualityChangeNotifier(store, emitter, new com.bitmovin.player.core.selection.PlayerTrackSelector(
                org.robolectric.RuntimeEnvironment.getApplication(), null, new com.bitmovin.player.api.PlayerConfig()), new ScopeProviderImpl());
        dispatch(new SourceAction.UpdateAvailableVideoQualities("s1", period, Arrays.asList(video("a"), video("b"))));
        // No event yet: the qualities were stored for a period that is not yet active.
        assertEquals(0, events.size());
        // Traced by the expected list, making the period active reports the stored [a, b] as two
        // adds and a change from empty.
        dispatch(new SourceAction.SetActivePeriodId(period.playlist, "s1"));
        // The update to [b, c] then gives remove a and add c, with b kept, followed by a change
        // from [a, b] to [b, c].
        dispatch(new SourceAction.UpdateAvailableVideoQualities("s1", period, Arrays.asList(video("b"), video("c"))));
        assertEquals(Arrays.asList(new SourceEvent.VideoQualityAdded(video("a")), new SourceEvent.VideoQualityAdded(video("b")),
                new SourceEvent.VideoQualitiesChanged(Collections.emptyList(), Arrays.asList(video("a"), video("b"))),
                new SourceEvent.VideoQualityRemoved(video("a")), new SourceEvent.VideoQualityAdded(video("c")),
                new SourceEvent.VideoQualitiesChanged(Arrays.asList(video("a"), video("b")), Arrays.asList(video("b"), video("c")))), events);
        events.clear();
        dispatch(new SourceAction.SetSelectedVideoQuality(video("c"), "s1"));
        // Selecting the same quality twice yields a single VideoQualityChanged, from AUTO_QUALITY
        // to c.
        dispatch(new SourceAction.SetSelectedVideoQuality(video("c"), "s1"));
        assertEquals(Collections.singletonList(new SourceEvent.VideoQualityChanged(VideoQualityController.AUTO_QUALITY, video("c"))), events);
    }

    @Test
    public void audioTracksAndQualitiesOfTheSelectedTrackAreDiffed() {
        listen(SourceEvent.AudioTrackAdded.class, SourceEvent.AudioAdded.class, SourceEvent.AudioTracksChanged.class,
                SourceEvent.AudioQualityAdded.class, SourceEvent.AudioQualitiesChanged.class);
        new AudioTrackEventDispatcher(new ScopeProviderImpl(), store, emitter);
        AudioTrack en = new AudioTrack("u", "en", "en", true, "en", Collections.emptyList());
        AudioQuality q = new AudioQuality("q1", "q1", 64000, 64000, 64000, "mp4a");
        dispatch(new SourceAction.SetActivePeriodId(period.playlist, "s1"));
        // The available audio is a map from each track to its qualities, here en with q1 only.
        dispatch(new SourceAction.UpdateAvailableAudio("s1", period, Collections.singletonMap(en, Collections.singletonList(q))));
        dispatch(new SourceAction.UpdateSelectedAudio("s1", period, en, q, true));
        // In the expected order, the track events (AudioTrackAdded, AudioAdded with time 0.0,
        // AudioTracksChanged) come before the quality events of the selected track.
        assertEquals(Arrays.asList(new SourceEvent.AudioTrackAdded(en), new SourceEvent.AudioAdded(en, 0.0),
                new SourceEvent.AudioTracksChanged(Collections.emptyList(), Collections.singletonList(en)),
                new SourceEvent.AudioQualityAdded(q),
                new SourceEvent.AudioQualitiesChanged(Collections.emptyList(), Collections.singletonList(q))), events);
    }

    @Test
    public void aSelectedManifestSubtitleStaysSelectedWhenTheSideLoadedTracksAreSet() {
        listen(SourceEvent.SubtitleChanged.class);
        new com.bitmovin.player.core.subtitles.SubtitleSelectionTracker(store, emitter, new com.bitmovin.player.core.selection.PlayerTrackSelector(
                org.robolectric.RuntimeEnvironment.getApplication(), null, new com.bitmovin.player.api.PlayerConfig()), new ScopeProviderImpl());
        SubtitleTrack manifest = new SubtitleTrack("", "text/vtt", "de", "m1", false, "de", false);
        SubtitleTrack sideLoaded = new SubtitleTrack("s.vtt", "text/vtt", "en", "s1", false, "en", false);
        dispatch(new SourceAction.SetActivePeriodId(period.playlist, "s1"));
        dispatch(new SourceAction.UpdateManifestSubtitleTracks("s1", period, Collections.singletonList(manifest)));
        dispatch(new SourceAction.SetSelectedSubtitleTrack(manifest, "s1"));
        // Setting side-loaded tracks adds no event; the single SubtitleChanged is from null to the
        // manifest track selected above.
        dispatch(new SourceAction.SetSideLoadedSubtitleTracks("s1", Collections.singletonList(sideLoaded)));
        assertEquals(Collections.singletonList(new SourceEvent.SubtitleChanged(null, manifest)), events);
    }
}
