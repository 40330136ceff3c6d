/*
 * Builds a player whose ad schedule holds one progressive pre-roll, then loads a local clip and
 * plays it under Robolectric, printing ad and playback events with the emulated clock time. Both
 * media files are 4096 zero bytes. The pre-roll's 2000 ms duration comes only from metadata
 * registered with Robolectric's MediaMetadataRetriever shadow. Time advances only through run,
 * which moves the paused main looper in 50 ms steps, so events surface at those steps. A licence
 * server runs inside try-with-resources, and the value installed through oc.b_2 is reset to null
 * in finally, even when the run fails.
 */
package player;

import android.media.MediaMetadataRetriever;
import android.os.Looper;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.advertising.AdSource;
import com.bitmovin.player.api.advertising.AdSourceType;
import com.bitmovin.player.api.advertising.AdvertisingConfig;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;

import licensing.LicenceServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

/**
 * The ad example: a player created through its public API with a progressive pre-roll (a local 2 s file; the
 * platform's metadata retriever, here Robolectric's, gives its duration) in its ad schedule. It loads a local clip
 * and plays: the pre-roll plays in the ad player, then the content; it prints the ad and playback events.
 */
@RunWith(RobolectricTestRunner.class)
public class AdExample {

    @Test
    public void run() throws Exception {
        oc.b_2.install(new oc.b_2(new oc.b_2.Options(0), "Living room", null));
        try (LicenceServer licences = LicenceServer.start()) {
            File ad = File.createTempFile("preroll", ".mp4");
            Files.write(ad.toPath(), new byte[4096]);
            // "2000" ms makes the pre-roll 2 s long, so the 3000 ms played later covers the ad and
            // then part of the content.
            ShadowMediaMetadataRetriever.addMetadata(ad.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
            AdvertisingConfig ads = new AdvertisingConfig(Collections.singletonList(
                    new AdItem("pre", new AdSource(AdSourceType.Progressive, ad.toURI().toString()))));
            // copy is positional: every argument comes from a fresh default PlayerConfig except
            // the advertising config, so the order must match copy's parameters.
            PlayerConfig config = new PlayerConfig("example-key").copy("example-key", new PlayerConfig().styleConfig,
                    new PlayerConfig().playbackConfig, new PlayerConfig().licensingConfig, ads, new PlayerConfig().remoteControlConfig,
                    new PlayerConfig().adaptationConfig, new PlayerConfig().networkConfig, new PlayerConfig().liveConfig,
                    new PlayerConfig().tweaksConfig, new PlayerConfig().bufferConfig, new PlayerConfig().loadingTweaks);
            Player player = Player.Companion.create(RuntimeEnvironment.getApplication(), config);
            // The listeners are attached before load so that AdScheduled, which can fire during
            // loading, is not missed.
            for (Class<?> type : new Class<?>[]{PlayerEvent.AdScheduled.class, PlayerEvent.AdBreakStarted.class, PlayerEvent.AdStarted.class,
                    PlayerEvent.AdQuartile.class, PlayerEvent.AdFinished.class, PlayerEvent.AdBreakFinished.class, PlayerEvent.Play.class,
                    PlayerEvent.Playing.class, PlayerEvent.PlaybackFinished.class}) {
                listen(player, type);
            }
            File clip = File.createTempFile("clip", ".mp4");
            Files.write(clip.toPath(), new byte[4096]);
            System.out.println("load " + clip.getName());
            player.load(new SourceConfig(clip.toURI().toString(), SourceType.Progressive));
            // Lets loading finish on the main looper before play is called.
            run(200);
            System.out.println("play");
            player.play();
            run(3000);
            System.out.println("  time=" + player.getCurrentTime() + " playing=" + player.isPlaying() + " ad=" + player.isAdPlaying());
            player.destroy();
        } finally {
            oc.b_2.install(null);
        }
    }

    /** Lets the clock run for ms (the ad's time and its quartiles follow it). */
    private static void run(long ms) {
        // For example, 3000 gives 60 steps of 50 ms; a value that is not a multiple of 50 rounds
        // up, so 120 runs 150 ms.
        for (long t = 0; t < ms; t += 50) Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void listen(Player player, Class type) {
        // The time printed comes from SystemClock.elapsedRealtime, which follows Robolectric's
        // clock as run advances it.
        player.on(type, event -> System.out.println("  event t=" + android.os.SystemClock.elapsedRealtime() + "ms " + abbreviate(event.toString())));
    }

    private static String abbreviate(String text) {
        // Keeps the first 110 characters and adds "..." to longer texts.
        return text.length() > 110 ? text.substring(0, 110) + "..." : text;
    }
}
