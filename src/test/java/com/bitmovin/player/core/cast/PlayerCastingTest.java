package com.bitmovin.player.core.cast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.live.SourceLiveConfig;
import com.bitmovin.player.api.media.LabelingConfig;
import com.bitmovin.player.api.source.SourceOptions;
import com.bitmovin.player.api.vr.VrConfig;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.google.android.gms.cast.MediaTrack;

import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import licensing.LicenceServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** castVideo / isCasting / castStop from Player.create, with the Cast framework stand-in playing the app's device. */
@RunWith(RobolectricTestRunner.class)
public class PlayerCastingTest {
    @Test
    public void aCreatedPlayerCastsToTheDeviceAndStops() {
        resetCastManager();
        oc.b_2.install(new oc.b_2(new oc.b_2.Options(0), "Living room", null));
        try {
            Player player = Player.create(RuntimeEnvironment.getApplication(), new PlayerConfig("key-1"));
            List<String> events = new ArrayList<>();
            player.on(PlayerEvent.CastStart.class, e -> events.add("start"));
            player.on(PlayerEvent.CastWaitingForDevice.class, e -> events.add("waiting"));
            player.on(PlayerEvent.CastStarted.class, e -> events.add("started:" + e.deviceName));
            player.on(PlayerEvent.CastStopped.class, e -> events.add("stopped"));
            assertFalse(player.isCasting());

            player.castVideo();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertTrue(player.isCasting());

            player.castStop();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertFalse(player.isCasting());
            assertEquals(List.of("start", "waiting", "started:Living room", "stopped"), events);
            player.destroy();
        } finally {
            oc.b_2.install(null);
            resetCastManager();
        }
    }

    @Test
    public void aLoadedSourceGoesToTheDevicesQueueAndBackToLocalPlayback() throws Exception {
        resetCastManager();
        oc.b_2 castContext = new oc.b_2(new oc.b_2.Options(0), "Living room", null);
        oc.b_2.install(castContext);
        try (LicenceServer server = LicenceServer.start()) {
            List<String> events = new ArrayList<>();
            List<String> infos = new ArrayList<>();
            String url = clipUrl();
            Player player = castPlayingClip(url, p -> {
                p.on(PlayerEvent.CastWaitingForDevice.class, e -> events.add("waiting"));
                p.on(PlayerEvent.CastStarted.class, e -> events.add("started"));
                p.on(PlayerEvent.CastStopped.class, e -> events.add("stopped"));
                p.on(PlayerEvent.Playing.class, e -> events.add("playing"));
                p.on(PlayerEvent.Paused.class, e -> events.add("paused"));
                p.on(PlayerEvent.Info.class, e -> infos.add(e.message));
            });
            // The device's answer to the queue load is told as an info with its cast status (the load is no longer pending).
            assertTrue(infos.toString(), infos.stream().anyMatch(m -> m.contains("resulted in cast status Status{statusCode=0")));
            // The playing source goes to the device's queue, which plays it (the local playback had run: autoplay).
            pc.m_2 device = CastContextExtensions.getRemoteMediaClient(castContext);
            assertEquals(List.of(url), device.e.items.stream().map(i -> i.media.contentId).collect(Collectors.toList()));
            assertTrue(device.n());
            assertEquals(List.of("playing", "waiting", "started"), events);

            player.castStop();
            idle(200);
            double back = player.getCurrentTime();
            idle(500);
            // Local playback again: paused while the device played, it restarts at the device's time and runs on.
            assertFalse(player.isCasting());
            assertTrue(player.isPlaying());
            assertEquals(List.of("playing", "waiting", "started", "stopped"), events);
            assertTrue(player.getCurrentTime() > back);
            player.destroy();
        } finally {
            oc.b_2.install(null);
            resetCastManager();
        }
    }

    /** While casting, the player's pause goes to the device (the cast playback controller), and the device's paused
     * status comes back as Paused and CastPaused. */
    @Test
    public void pauseWhileCastingPausesTheDevice() throws Exception {
        resetCastManager();
        oc.b_2 castContext = new oc.b_2(new oc.b_2.Options(0), "Living room", null);
        oc.b_2.install(castContext);
        try (LicenceServer server = LicenceServer.start()) {
            List<String> events = new ArrayList<>();
            Player player = castPlayingClip(clipUrl(), p -> {
                p.on(PlayerEvent.Paused.class, e -> events.add("paused"));
                p.on(PlayerEvent.CastPaused.class, e -> events.add("castPaused"));
            });
            player.pause();
            idle(300);
            assertFalse(CastContextExtensions.getRemoteMediaClient(castContext).n());
            assertEquals(List.of("paused", "castPaused"), events);
            player.destroy();
        } finally {
            oc.b_2.install(null);
            resetCastManager();
        }
    }

    /** While casting, the player's volume and seek go to the device. */
    @Test
    public void volumeAndSeekWhileCastingGoToTheDevice() throws Exception {
        resetCastManager();
        oc.b_2 castContext = new oc.b_2(new oc.b_2.Options(0), "Living room", null);
        oc.b_2.install(castContext);
        try (LicenceServer server = LicenceServer.start()) {
            Player player = castPlayingClip(clipUrl(), p -> { });
            player.setVolume(40);
            player.seek(2.0);
            idle(300);
            oc.e_2 session = CastReconnector.currentCastSession(castContext);
            assertEquals(0.4, session.i.v, 1e-9);
            assertTrue(session.f().c.u() >= 2000);
            player.destroy();
        } finally {
            oc.b_2.install(null);
            resetCastManager();
        }
    }

    /** A source's subtitle goes to the device with the cast item, as a subtitle track of its media; choosing it
     * while casting makes it the device's active track. */
    @Test
    public void aSourcesSubtitleGoesToTheDeviceWithTheCastItem() throws Exception {
        resetCastManager();
        oc.b_2 castContext = new oc.b_2(new oc.b_2.Options(0), "Living room", null);
        oc.b_2.install(castContext);
        try (LicenceServer server = LicenceServer.start()) {
            SubtitleTrack english = new SubtitleTrack(clipUrl(), "text/vtt", "English", "en", false, "en", false);
            Player player = castPlaying(new SourceConfig(clipUrl(), SourceType.Progressive, null, null, null, false,
                    List.of(english), null, null, new LabelingConfig(), new VrConfig(), null, List.of(), new SourceOptions(), List.of(),
                    new SourceLiveConfig()), p -> { });
            List<?> tracks = CastMediaTracks.getSubtitleTracks(CastContextExtensions.getRemoteMediaClient(castContext).g());
            MediaTrack track = (MediaTrack) tracks.get(0);
            assertEquals(List.of("English", english.url, "text/vtt"), List.of(track.Z, track.X, track.Y));
            // Choosing it while casting (the device's tracks carry its track ids) makes it the device's active track.
            player.setSubtitle(String.valueOf(track.getId()));
            idle(300);
            assertArrayEquals(new long[] {track.getId()}, CastContextExtensions.getRemoteMediaClient(castContext).g().h0);
            player.destroy();
        } finally {
            oc.b_2.install(null);
            resetCastManager();
        }
    }

    private static void idle(long ms) {
        for (long t = 0; t < ms; t += 50) Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The player's cast manager is a process singleton bound to the first cast context: each test starts afresh. */
    static void resetCastManager() {
        try {
            java.lang.reflect.Field instance = com.bitmovin.player.casting.BitmovinCastManager.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A local clip's URL. */
    private static String clipUrl() throws Exception {
        File clip = File.createTempFile("clip", ".mp4");
        Files.write(clip.toPath(), new byte[4096]);
        return clip.toURI().toString();
    }

    /** A created player (listen registers the test's listeners first) that loads the clip, plays it and casts it. */
    private static Player castPlayingClip(String url, java.util.function.Consumer<Player> listen) {
        return castPlaying(new SourceConfig(url, SourceType.Progressive), listen);
    }

    private static Player castPlaying(SourceConfig source, java.util.function.Consumer<Player> listen) {
        Player player = Player.create(RuntimeEnvironment.getApplication(), new PlayerConfig("key-1"));
        listen.accept(player);
        player.load(source);
        idle(200);
        player.play();
        idle(300);
        player.castVideo();
        idle(200);
        return player;
    }
}
