package player;

import android.os.Looper;

import com.bitmovin.player.PlayerView;
import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;

import licensing.LicenceServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The player example: creates a player through its public API (Player.create) under Robolectric, drives it
 * (loads a local file, plays, pauses, seeks, casts and stops casting, unloads) and prints every player and source event it emits. The licence server stand-in runs on loopback (it refuses every
 * licence), and the Cast framework stand-in plays the app's cast context (one device, not connected).
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerExample {

    @Test
    public void run() throws Exception {
        oc.b_2.install(new oc.b_2(new oc.b_2.Options(0), "Living room", null));
        try (LicenceServer licences = LicenceServer.start()) {
            Player player = Player.create(RuntimeEnvironment.getApplication(), new PlayerConfig("example-key"));
            System.out.println("created " + player.getClass().getName());
            for (Class<?> type : PlayerEvent.class.getDeclaredClasses()) {
                if (PlayerEvent.class.isAssignableFrom(type)) listen(player, type);
            }
            for (Class<?> type : SourceEvent.class.getDeclaredClasses()) {
                if (SourceEvent.class.isAssignableFrom(type)) listen(player, type);
            }
            // The licence check posts the key to the licence server (stand-in on loopback), which refuses it.
            step("licence check", player, () -> {
                for (long end = System.currentTimeMillis() + 5000; licences.requests().isEmpty() && System.currentTimeMillis() < end; ) {
                    Shadows.shadowOf(Looper.getMainLooper()).idle();
                    Thread.yield();
                }
            });
            System.out.println("  licence server: " + licences.requests().size() + " request(s), refused");
            // The player's view: its bindings (video frame, subtitles, poster) listen to this player's events.
            PlayerView view = new PlayerView(RuntimeEnvironment.getApplication(), player);
            System.out.println("view " + view.getClass().getSimpleName() + " shows " + (view.getPlayer() == player ? "this player" : "none"));
            System.out.println("  web UI host: " + (view.webUi == null ? "none" : "WebView, page bridge " + Shadows.shadowOf(view.webUi.getE0()).getJavascriptInterface("Android").getClass().getSimpleName()));
            step("mute", player, player::mute);
            step("unmute", player, player::unmute);
            step("setVolume(30)", player, () -> player.setVolume(30));
            step("mute", player, player::mute);
            step("play (nothing loaded)", player, player::play);
            // A local progressive file on the media engine stand-in (it reads the file, decodes nothing).
            java.io.File clip = java.io.File.createTempFile("clip", ".mp4");
            java.nio.file.Files.write(clip.toPath(), new byte[4096]);
            step("load " + clip.getName(), player, () -> player.load(new SourceConfig(clip.toURI().toString(), SourceType.Progressive)));
            step("play", player, player::play);
            run("play for 1 s", player, 1000);
            step("pause", player, player::pause);
            step("seek(0.5)", player, () -> player.seek(0.5));
            step("play", player, player::play);
            run("play for 0.5 s", player, 500);
            // Casting: the device stand-in takes the playing source; the local playback pauses and restarts at castStop.
            step("castVideo", player, player::castVideo);
            run("cast for 0.5 s", player, 500);
            step("castStop", player, player::castStop);
            run("play for 0.5 s", player, 500);
            step("unload", player, player::unload);
            step("destroy", player, player::destroy);
            step("unmute (destroyed)", player, player::unmute);
        } finally {
            oc.b_2.install(null);
        }
    }

    /** Lets the clock run for ms (the engine's time and the player's TimeChanged events follow it). */
    private static void run(String name, Player player, long ms) {
        System.out.println(name);
        for (long t = 0; t < ms; t += 50) Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        System.out.println("  time=" + player.getCurrentTime() + " playing=" + player.isPlaying());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void listen(Player player, Class type) {
        player.on(type, event -> System.out.println("  event " + type.getSimpleName()
                + (event.toString().startsWith(type.getSimpleName() + "(") ? " " + event : "")));
    }

    private static void step(String name, Player player, Runnable call) {
        System.out.println(name);
        call.run();
        // Events reach the listeners on the main thread.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        System.out.println("  muted=" + player.isMuted() + " volume=" + player.getVolume());
    }
}
