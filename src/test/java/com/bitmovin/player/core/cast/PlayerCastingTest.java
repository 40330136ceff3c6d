package com.bitmovin.player.core.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.event.PlayerEvent;

import java.util.ArrayList;
import java.util.List;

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
            assertEquals(List.of("waiting", "started:Living room", "stopped"), events);
            player.destroy();
        } finally {
            oc.b_2.install(null);
            resetCastManager();
        }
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
}
