/*
 * Runs the public Player end to end under Robolectric, using a progressive clip of 4096 zero bytes
 * and sidecar WebVTT files written to temp files. Each test installs an oc.b_2 instance and starts
 * a LicenceServer, then creates the player and loads a SourceConfig. It moves the main looper
 * forward in 50 ms steps through idle. Clip durations are set with ShadowMediaMetadataRetriever
 * metadata. Events are collected into lists and compared after destroy, and the finally block
 * installs null again so a failing test does not leave the instance in place.
 */
package com.bitmovin.player.core.subtitles;

import static org.junit.Assert.assertEquals;

import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.os.SystemClock;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.live.SourceLiveConfig;
import com.bitmovin.player.api.media.LabelingConfig;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.media.thumbnail.Thumbnail;
import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceOptions;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.api.vr.VrConfig;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import licensing.LicenceServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/** A loaded source lists its configured WebVTT subtitle track, selects it, shows its cues at their times (no more once
 * turned off), and serves its WebVTT thumbnails by time. */
@RunWith(RobolectricTestRunner.class)
public class PlayerSubtitleThumbnailTest {
    @Test
    public void aLoadedSourceListsSelectsSubtitlesAndServesThumbnails() throws Exception {
        oc.b_2.install(new oc.b_2(new oc.b_2.Options(0), "Living room", null));
        // try-with-resources closes the server when the block ends, even when an assertion throws.
        try (LicenceServer server = LicenceServer.start()) {
            Player player = Player.create(RuntimeEnvironment.getApplication(), new PlayerConfig("key-1"));
            List<String> changed = new ArrayList<>();
            // Records the target track id of each change, or null when subtitles are turned off.
            player.on(SourceEvent.SubtitleChanged.class, e -> changed.add(e.targetSubtitle == null ? null : e.targetSubtitle.getId()));
            File clip = File.createTempFile("clip", ".mp4");
            Files.write(clip.toPath(), new byte[4096]);
            File subs = File.createTempFile("subs", ".vtt");
            Files.write(subs.toPath(), "WEBVTT\n\n00:00.000 --> 00:01.000\nHello\n".getBytes(StandardCharsets.UTF_8));
            File thumbs = File.createTempFile("thumbs", ".vtt");
            // Two sprite cues of 5 s each: 0–5 s at x 0 and 5–10 s at x 160, so a lookup at 6.0 s
            // lands in the second and getX() is 160.
            Files.write(thumbs.toPath(), ("WEBVTT\n\n00:00.000 --> 00:05.000\nsprite.jpg#xywh=0,0,160,90\n\n"
                    + "00:05.000 --> 00:10.000\nsprite.jpg#xywh=160,0,160,90\n").getBytes(StandardCharsets.UTF_8));
            List<SubtitleTrack> tracks = new ArrayList<>();
            // The id en-sub is what setSubtitle selects below and what the assertions look for.
            tracks.add(new SubtitleTrack(subs.toURI().toString(), "text/vtt", "English", "en-sub", false, "en", false));

            player.load(new SourceConfig(clip.toURI().toString(), SourceType.Progressive, null, null, null, false, tracks,
                    new ThumbnailTrack(thumbs.toURI().toString()), null, new LabelingConfig(), new VrConfig(), null, new ArrayList<>(),
                    new SourceOptions(), new ArrayList<>(), new SourceLiveConfig()));
            // 300 ms of looper time, in six 50 ms steps, lets the load finish before the tracks
            // are read.
            idle(300);
            List<String> ids = new ArrayList<>();
            for (SubtitleTrack t : player.getAvailableSubtitles()) ids.add(t.getId());
            player.setSubtitle("en-sub");
            idle(100);
            Thumbnail thumbnail = player.getThumbnail(6.0);
            // The track file loads on an io thread and lands in the store on the main looper: wait for it (at most 2 s).
            for (int i = 0; thumbnail == null && i < 100; i++, thumbnail = player.getThumbnail(6.0)) {
                Thread.sleep(20);
                Shadows.shadowOf(Looper.getMainLooper()).idle();
            }
            // destroy runs before the assertions, so the player is released even when one of them
            // fails.
            player.destroy();

            assertEquals(true, ids.contains("en-sub"));
            // There is exactly one change, to en-sub, so loading the source does not select a
            // track by itself.
            assertEquals(List.of("en-sub"), changed);
            assertEquals(160, thumbnail.getX());
        } finally {
            oc.b_2.install(null);
        }
    }

    /** A selected sidecar WebVTT track's cues enter and exit at their times as the content plays (times from the Playing event). */
    @Test
    public void aSelectedWebVttTracksCuesEnterAndExitAtTheirTimes() throws Exception {
        oc.b_2.install(new oc.b_2(new oc.b_2.Options(0), "Living room", null));
        try (LicenceServer server = LicenceServer.start()) {
            Player player = Player.create(RuntimeEnvironment.getApplication(), new PlayerConfig("key-1"));
            // An array so the lambda can store the Playing time; each cue's offset is measured
            // from it in looper milliseconds.
            long[] playing = {-1};
            List<String> cues = new ArrayList<>();
            player.on(PlayerEvent.Playing.class, e -> playing[0] = SystemClock.elapsedRealtime());
            player.on(PlayerEvent.CueEnter.class, e -> cues.add("enter " + e.cue.getText() + " " + (SystemClock.elapsedRealtime() - playing[0])));
            player.on(PlayerEvent.CueExit.class, e -> cues.add("exit " + e.cue.getText() + " " + (SystemClock.elapsedRealtime() - playing[0])));
            File clip = File.createTempFile("clip", ".mp4");
            Files.write(clip.toPath(), new byte[4096]);
            // Gives the clip a duration of 6000 ms, longer than the last cue's end at 3 s.
            ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "6000");
            File subs = File.createTempFile("subs", ".vtt");
            // Cues at 0.5–1.5 s and 2.0–3.0 s; every edge is a multiple of 50 ms, so it falls
            // exactly on an idle step and the expected offsets are exact.
            Files.write(subs.toPath(), "WEBVTT\n\n00:00.500 --> 00:01.500\nHello\n\n00:02.000 --> 00:03.000\nWorld\n".getBytes(StandardCharsets.UTF_8));
            List<SubtitleTrack> tracks = new ArrayList<>();
            tracks.add(new SubtitleTrack(subs.toURI().toString(), "text/vtt", "English", "en-sub", false, "en", false));
            player.load(new SourceConfig(clip.toURI().toString(), SourceType.Progressive, null, null, null, false, tracks, null, null,
                    new LabelingConfig(), new VrConfig(), null, new ArrayList<>(), new SourceOptions(), new ArrayList<>(), new SourceLiveConfig()));
            idle(300);
            player.setSubtitle("en-sub");
            idle(100);
            player.play();
            // 4000 ms is enough to pass the last cue's exit at 3000 ms.
            idle(4000);
            player.destroy();

            // Each value is a cue edge in ms after Playing; for example, World enters at 2000.
            assertEquals(List.of("enter Hello 500", "exit Hello 1500", "enter World 2000", "exit World 3000"), cues);
        } finally {
            oc.b_2.install(null);
        }
    }

    /** Subtitles turned off while playing: the track's next cue does not show, and the playback time goes on. */
    @Test
    public void subtitlesTurnedOffWhilePlayingShowNoMoreCues() throws Exception {
        oc.b_2.install(new oc.b_2(new oc.b_2.Options(0), "Living room", null));
        try (LicenceServer server = LicenceServer.start()) {
            Player player = Player.create(RuntimeEnvironment.getApplication(), new PlayerConfig("key-1"));
            List<String> seen = new ArrayList<>();
            // Each change is logged as from->to, with null for no track.
            player.on(SourceEvent.SubtitleChanged.class, e -> seen.add((e.sourceSubtitle == null ? null : e.sourceSubtitle.getId()) + "->" + (e.targetSubtitle == null ? null : e.targetSubtitle.getId())));
            player.on(PlayerEvent.CueEnter.class, e -> seen.add("enter " + e.cue.getText()));
            File clip = File.createTempFile("clip", ".mp4");
            Files.write(clip.toPath(), new byte[4096]);
            ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "10000");
            File subs = File.createTempFile("subs", ".vtt");
            // Bonjour at 1–2 s falls within the first 3 s of play, and Encore at 4–5 s starts
            // after subtitles are turned off.
            Files.write(subs.toPath(), "WEBVTT\n\n00:01.000 --> 00:02.000\nBonjour\n\n00:04.000 --> 00:05.000\nEncore\n".getBytes(StandardCharsets.UTF_8));
            List<SubtitleTrack> tracks = List.of(new SubtitleTrack(subs.toURI().toString(), "text/vtt", "Français", "sub-fr", false, "fr", false));
            player.load(new SourceConfig(clip.toURI().toString(), SourceType.Progressive, null, null, null, false, tracks, null, null,
                    new LabelingConfig(), new VrConfig(), null, new ArrayList<>(), new SourceOptions(), new ArrayList<>(), new SourceLiveConfig()));
            idle(300);
            player.setSubtitle("sub-fr");
            idle(100);
            player.play();
            idle(3000);
            // At this point Bonjour has entered and exited, and Encore's start at 4 s is still
            // ahead.
            player.setSubtitle(null);
            idle(3000);
            double time = player.getCurrentTime();
            player.destroy();

            assertEquals(List.of("null->sub-fr", "enter Bonjour", "sub-fr->null"), seen);
            // Playback time keeps running through both 3000 ms waits, so it ends near 6.0 s,
            // within 0.1.
            assertEquals(6.0, time, 0.1);
        } finally {
            oc.b_2.install(null);
        }
    }

    /**
     * Advances the main looper clock in 50 ms slices until ms is reached, rounding up to a whole
     * slice, so 125 runs three slices (150 ms); posted work and timers due in each slice run in
     * order.
     */
    private static void idle(long ms) {
        for (long t = 0; t < ms; t += 50) Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
}
