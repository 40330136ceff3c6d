/*
 * Drives the React Native player through the host Bridge the way JS would. It creates a player by
 * id, creates native view 7 and sets that view's playerId prop to the player just made, loads a
 * 4096-byte temp file as a progressive source, and later destroys the player. Between calls the
 * Robolectric main looper is advanced in 50 ms steps so that posted work runs. The assertions then
 * scan the Bridge's recorded event strings for view 7.
 */
package com.bitmovin.player.reactnative;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import com.cellit.cellitnews.wrgb.MainApplication;
import host.Bridge;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import licensing.LicenceServer;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** JS makes a player, puts the player view on screen with its native id, loads a source and plays: the view tells JS, with the events' fields. */
@RunWith(RobolectricTestRunner.class)
public class RNPlayerViewManagerTest {
    @Test
    public void theSourcesAndPlayersEventsReachJsWithTheirFields() throws Exception {
        try (LicenceServer server = LicenceServer.start()) {
            Bridge bridge = new Bridge((MainApplication) RuntimeEnvironment.getApplication());
            File clip = File.createTempFile("clip", ".mp4");
            // The file holds 4096 zero bytes. The assertions look only at the event strings, so
            // the content is never checked.
            Files.write(clip.toPath(), new byte[4096]);
            bridge.call("PlayerModule", "initWithConfig", new JSONArray("[\"player-1\",{\"licenseKey\":\"key-1\"}]"));
            bridge.call("NativePlayerView", "create", new JSONArray("[7]"));
            bridge.call("NativePlayerView", "prop", new JSONArray("[7,\"playerId\",\"player-1\"]"));
            bridge.call("PlayerModule", "loadSource", new JSONArray().put("player-1").put(clip.toURI().toString()).put("Progressive"));
            // Four idle steps of 50 ms advance the main looper's clock by 200 ms in total, which
            // runs the tasks posted during the load.
            for (int i = 0; i < 4; i++) Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            bridge.call("PlayerModule", "play", new JSONArray("[\"player-1\"]"));
            // Six more 50 ms steps give 300 ms of looper time for playback to report a time change
            // before the player is destroyed.
            for (int i = 0; i < 6; i++) Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            bridge.call("PlayerModule", "destroy", new JSONArray("[\"player-1\"]"));
            // The list is streamed while holding its own monitor, so it cannot change mid-scan if
            // it is appended to under the same lock.
            synchronized (bridge.events) {
                // Each event with its fields: the loaded source's config, the playback time.
                assertTrue(bridge.events.toString(), bridge.events.stream().anyMatch(e -> e.startsWith("receiveEvent [7, onSourceLoaded, {\"source\":")
                        && e.contains(clip.getName()) && e.contains("\"event\":\"Loaded\"")));
                // A time event counts only if it names view 7 and carries both the time field and
                // the TimeChanged event type.
                assertTrue(bridge.events.toString(), bridge.events.stream().anyMatch(e -> e.startsWith("receiveEvent [7, onTimeChanged, {\"time\":")
                        && e.contains("\"event\":\"TimeChanged\"")));
            }
        }
    }

    /**
     * Sets the same playerId prop twice before loading. The test then demands exactly one
     * onSourceLoaded for view 7, so a repeated assignment must not duplicate the forwarding.
     */
    @Test
    public void aViewGivenItsPlayerAgainSendsEachEventOnce() throws Exception {
        try (LicenceServer server = LicenceServer.start()) {
            Bridge bridge = new Bridge((MainApplication) RuntimeEnvironment.getApplication());
            File clip = File.createTempFile("clip", ".mp4");
            Files.write(clip.toPath(), new byte[4096]);
            bridge.call("PlayerModule", "initWithConfig", new JSONArray("[\"player-1\",{\"licenseKey\":\"key-1\"}]"));
            bridge.call("NativePlayerView", "create", new JSONArray("[7]"));
            bridge.call("NativePlayerView", "prop", new JSONArray("[7,\"playerId\",\"player-1\"]"));
            bridge.call("NativePlayerView", "prop", new JSONArray("[7,\"playerId\",\"player-1\"]"));
            bridge.call("PlayerModule", "loadSource", new JSONArray().put("player-1").put(clip.toURI().toString()).put("Progressive"));
            for (int i = 0; i < 4; i++) Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            bridge.call("PlayerModule", "destroy", new JSONArray("[\"player-1\"]"));
            synchronized (bridge.events) {
                // count() returns a long, so the expected 1 is widened and compared with the long
                // overload of assertEquals.
                assertEquals(bridge.events.toString(), 1, bridge.events.stream().filter(e -> e.startsWith("receiveEvent [7, onSourceLoaded,")).count());
            }
        }
    }
}
