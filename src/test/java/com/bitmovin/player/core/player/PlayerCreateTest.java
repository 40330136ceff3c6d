package com.bitmovin.player.core.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.event.PlayerEvent;

import java.util.ArrayList;
import java.util.List;

import licensing.LicenceServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Player.create builds the player through its graph: its licence check posts to the licence server (refused: no
 * LicenseValidated), and volume calls reach the graph's store and emit events.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerCreateTest {
    @Test
    public void aCreatedPlayerMutesSetsItsVolumeAndIsDestroyed() throws Exception {
        // The player graph takes the app's cast context (Cast framework stand-in: one device, not connected).
        oc.b_2.install(new oc.b_2(new oc.b_2.Options(0), "Living room", null));
        try (LicenceServer server = LicenceServer.start()) {
            Player player = Player.create(RuntimeEnvironment.getApplication(), new PlayerConfig("key-1"));
            List<String> events = new ArrayList<>();
            player.on(PlayerEvent.Muted.class, e -> events.add("Muted"));
            player.on(PlayerEvent.Unmuted.class, e -> events.add("Unmuted"));
            player.on(PlayerEvent.Destroy.class, e -> events.add("Destroy"));
            player.on(PlayerEvent.LicenseValidated.class, e -> events.add("LicenseValidated"));
            // The store's observer starts, and reports each change, on the main thread; the licence check posts the key.
            for (long end = System.currentTimeMillis() + 5000; server.requests().isEmpty() && System.currentTimeMillis() < end; ) {
                Shadows.shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(1, server.requests().size());

            player.mute();
            assertTrue(player.isMuted());
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            player.setVolume(40);
            player.unmute();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertFalse(player.isMuted());
            assertEquals(40, player.getVolume());

            player.destroy();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertEquals(List.of("Muted", "Unmuted", "Destroy"), events);
        } finally {
            oc.b_2.install(null);
        }
    }
}
