/*
 * Builds a source store for 's1' that holds one audio track with two qualities and a preferred
 * quality. It then hands AudioTrackSelectionListener fixed selections for one period and checks
 * the AudioTrackInfo stored for that period after each one. The listener shares the
 * AudioTrackIdStorageImpl that named the track, so a selected group leads back to that track.
 */
package com.bitmovin.player.core.filter;

import static org.junit.Assert.assertEquals;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.media3.exoplayer.trackselection.ExoTrackSelection;
import com.bitmovin.media3.exoplayer.trackselection.FixedTrackSelection;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.core.ads.breaks.AudioTrackIdStorageImpl;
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
import com.bitmovin.player.core.track.AudioTrackInfo;
import com.bitmovin.player.core.volume.BufferConfig2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The engine's audio selection of a period becomes the source's selected audio; its quality counts as auto-selected unless it is the preferred one. */
@RunWith(RobolectricTestRunner.class)
public class AudioTrackSelectionListenerTest {
    @Test
    public void selectedAudioIsStoredWithAutoSelectionAgainstThePreferredQuality() {
        // The source state's id 's1' is the one that every action and the listener use below.
        SourceStore store = new SourceStore(new PlaybackStore(new PlayerStore(new DefaultStore(),
                new SourceStateReducer(new MutableStateHolder<>(new BufferConfig2(100, true)))),
                new SourceMetadataSnapshot(new MutableStateHolder<>(new ArrayList<String>()), new MutableStateHolder<>(null), new MutableStateHolder<>(0.0))),
                new SourceState("s1"));
        // One period id is used for the available audio, both selections and the lookups, so they
        // all address the same entry.
        CombinedPeriodId period = new CombinedPeriodId(new MediaUid.SourceUid("p"), new MediaUid.PlaylistUid("p"));
        // Format ids a1 and a2 match the ids of q1 and q2; the asserts show that index 0 of the
        // group yields q1 and index 1 yields q2.
        TrackGroup group = new TrackGroup(new Format.Builder().setId("a1").setSampleMimeType("audio/mp4a-latm").build(),
                new Format.Builder().setId("a2").setSampleMimeType("audio/mp4a-latm").build());
        AudioTrackIdStorageImpl ids = new AudioTrackIdStorageImpl();
        AudioTrack track = new AudioTrack(null, "en", ids.getTrackId(group), true, "en");
        AudioQuality q1 = new AudioQuality("a1", "128kbps", 128000, 0, 0, null);
        AudioQuality q2 = new AudioQuality("a2", "64kbps", 64000, 0, 0, null);
        store.dispatch(new SourceAction.UpdateAvailableAudio("s1", period, Collections.singletonMap(track, Arrays.asList(q1, q2))));
        // q1, at 128000 bps, becomes the preferred quality, so selecting q1 stores the auto flag
        // as false and selecting the other quality stores it as true.
        store.dispatch(new SourceAction.SetPreferredAudioQuality(q1, "s1"));
        AudioTrackSelectionListener listener = new AudioTrackSelectionListener("s1", store, ids);

        // Index 1 picks q2, which is not the preferred quality, so the stored info carries true.
        listener.onTrackSelectionsChanged(new ExoTrackSelection[] {new FixedTrackSelection(group, 1)}, period);
        assertEquals(new AudioTrackInfo(track, q2, true), store.getSource().selectionState.getValue().get(period));

        // Index 0 picks the preferred q1, so the period's entry is replaced with one whose flag is
        // false.
        listener.onTrackSelectionsChanged(new ExoTrackSelection[] {new FixedTrackSelection(group, 0)}, period);
        assertEquals(new AudioTrackInfo(track, q1, false), store.getSource().selectionState.getValue().get(period));
    }
}
