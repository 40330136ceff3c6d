/*
 * Tests PlayerView and SubtitleView through the binding handlers that pass player events to them,
 * then in two end-to-end cases where a player from Player.create drives a PlayerView. The handler
 * tests call invoke directly with hand-built events and read the view's fields right afterwards,
 * with no looper involved. The end-to-end tests call the static oc.b_2.install first and pass null
 * to it in finally. They keep a LicenceServer open for the try block and run Robolectric's main
 * looper so that work posted by the player reaches the view before each assertion.
 */
package com.bitmovin.player;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;

import app.player.bindings.PlayerViewAdStartedHandler;
import app.player.bindings.PlayerViewVideoSizeHandler;
import app.player.bindings.SubtitleViewCueEnterHandler;
import app.player.bindings.SubtitleViewCueExitHandler;
import app.player.bindings.SubtitleViewSourceUnloadedHandler;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.advertising.AdSourceType;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.subtitle.Cue;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import licensing.LicenceServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The player view's bindings, fed the events a player emits; from Player.create, the view takes the video's aspect. */
@RunWith(RobolectricTestRunner.class)
public class PlayerViewTest {
    @Test
    public void videoSizeSetsTheFrameAndAnAdHidesAPosterUnlessTheSourceKeepsIt() {
        PlayerView view = new PlayerView(RuntimeEnvironment.getApplication());
        // The event carries 1280 by 720 and an aspect of 16/9, about 1.7778; the assertion expects
        // contentFrame to hold that aspect, within a float tolerance of 0.0001.
        new PlayerViewVideoSizeHandler(view).invoke(new PlayerEvent.VideoSizeChanged(1280, 720, 16f / 9f));
        assertEquals(16f / 9f, view.contentFrame.aspectRatio, 0.0001f);

        // One AdStarted event is reused for both handler calls, so only k0 differs between the two
        // checks below.
        PlayerEvent.AdStarted adStarted = new PlayerEvent.AdStarted(AdSourceType.values()[0], null, 0, 10, 0, "pre", 0, null);
        // g0 is forced visible first, so each later assertion shows whether the handler changed
        // it.
        view.g0.setVisibility(View.VISIBLE);
        // With k0 true the test expects the handler to leave g0 visible; with k0 false the same
        // event must make it INVISIBLE, not GONE.
        view.k0 = true;
        new PlayerViewAdStartedHandler(view).invoke(adStarted);
        assertEquals(View.VISIBLE, view.g0.getVisibility());
        view.k0 = false;
        new PlayerViewAdStartedHandler(view).invoke(adStarted);
        assertEquals(View.INVISIBLE, view.g0.getVisibility());
    }

    @Test
    public void subtitleViewPaintsEnteredCuesUntilTheyExitOrTheSourceGoes() {
        SubtitleView view = new SubtitleView(RuntimeEnvironment.getApplication());
        Cue first = cue("first");
        Cue second = cue("second");
        // Two cues enter and only the first exits, so exactly one should remain, and its text must
        // be "second": the exit removes the matching cue, not the most recent one.
        new SubtitleViewCueEnterHandler(view).invoke(new PlayerEvent.CueEnter(first));
        new SubtitleViewCueEnterHandler(view).invoke(new PlayerEvent.CueEnter(second));
        new SubtitleViewCueExitHandler(view).invoke(new PlayerEvent.CueExit(first));
        assertEquals(1, view.x.cues.size());
        assertEquals("second", view.x.cues.get(0).text.toString());
        assertEquals(0, view.x.cues.get(0).d0); // line anchor start

        // Unloading the source must empty both x.cues and c0, even though one cue had not exited.
        new SubtitleViewSourceUnloadedHandler(view).invoke(new SourceEvent.Unloaded());
        assertEquals(0, view.x.cues.size());
        assertEquals(0, view.c0.size());
    }

    @Test
    public void aSourceLoadedFromPlayerCreateShowsItsPosterUntilPlaybackMoves() throws Exception {
        // The install comes before Player.create, and the finally block passes null to the same
        // call, so every exit path undoes it, including a failed assertion.
        oc.b_2.install(new oc.b_2(new oc.b_2.Options(0), "Living room", null));
        try (LicenceServer server = LicenceServer.start()) {
            Player player = Player.create(RuntimeEnvironment.getApplication(), new PlayerConfig("key-1"));
            PlayerView view = new PlayerView(RuntimeEnvironment.getApplication(), player);
            // The poster is a 4 by 3 transparent PNG; its width of 4 is checked later to show that
            // the drawable in g0 was decoded from this file.
            File poster = File.createTempFile("poster", ".png");
            javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(4, 3, java.awt.image.BufferedImage.TYPE_INT_ARGB), "png", poster);
            File clip = File.createTempFile("clip", ".mp4");
            // The clip file holds 4096 zero bytes; no assertion here depends on how it decodes.
            Files.write(clip.toPath(), new byte[4096]);
            // The poster's file URI is the fifth constructor argument; the other arguments are
            // empty lists, nulls or default config objects.
            player.load(new SourceConfig(clip.toURI().toString(), SourceType.Progressive, null, null, poster.toURI().toString(),
                    false, java.util.Collections.emptyList(), null, null, new com.bitmovin.player.api.media.LabelingConfig(),
                    new com.bitmovin.player.api.vr.VrConfig(), null, java.util.Collections.emptyList(),
                    new com.bitmovin.player.api.source.SourceOptions(), java.util.Collections.emptyList(),
                    new com.bitmovin.player.api.live.SourceLiveConfig()));
            // idleFor moves Robolectric's clock 200 ms ahead and runs the main-looper tasks that
            // fall due in that time.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            // Polls at most 100 times with a real 50 ms sleep, about 5 seconds in all, idling the
            // looper each time so results posted from other threads reach the view; the loop stops
            // as soon as g0 is visible.
            for (int i = 0; i < 100 && view.g0.getVisibility() != View.VISIBLE; i++) {
                Thread.sleep(50);
                Shadows.shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(View.VISIBLE, view.g0.getVisibility());
            assertEquals(4, ((BitmapDrawable) view.g0.getDrawable()).getBitmap().getWidth());

            // After play, 500 ms of looper time must be enough for g0 to turn INVISIBLE.
            player.play();
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertEquals(View.INVISIBLE, view.g0.getVisibility());
            // The player is destroyed inside the try, before the server closes.
            player.destroy();
        } finally {
            oc.b_2.install(null);
        }
    }

    @Test
    public void theViewTakesTheAspectOfTheVideoItsPlayerPlays() throws Exception {
        oc.b_2.install(new oc.b_2(new oc.b_2.Options(0), "Living room", null));
        try (LicenceServer server = LicenceServer.start()) {
            Player player = Player.create(RuntimeEnvironment.getApplication(), new PlayerConfig("key-1"));
            PlayerView view = new PlayerView(RuntimeEnvironment.getApplication(), player);
            File master = com.bitmovin.player.core.quality.PlayerDashTracksTest.hlsMaster();
            player.load(new SourceConfig(master.toURI().toString(), SourceType.Hls));
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            // The aspect is read before destroy and asserted after it, so a failing check still
            // leaves the player destroyed.
            float aspect = view.contentFrame.aspectRatio;
            player.destroy();

            assertEquals(640f / 360f, aspect, 0.0001f); // the first variant's size
        } finally {
            oc.b_2.install(null);
        }
    }

    private static Cue cue(String text) {
        // All cues built here share every field but their text, so the subtitle test tells them
        // apart by text alone.
        return new Cue(1.0, text, null, null, null, 0.85f, Cue.LineType.LineTypeFraction, Cue.AnchorType.AnchorTypeStart,
                0.5f, Cue.AnchorType.AnchorTypeMiddle, 1f, 0f, false, 0, Cue.VerticalType.TypeUnset);
    }
}
