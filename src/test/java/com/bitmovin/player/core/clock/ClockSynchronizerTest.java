/*
 * Checks that the clock synchronizer tries its configured time sources in turn and settles on the
 * first one that answers. A local mock server first returns a 500 and then a timestamp body, and
 * the live config lists two sources on that server. The test polls until the synchronizer records
 * a synced time, then compares its clock with the served timestamp.
 */
package com.bitmovin.player.core.clock;

import static org.junit.Assert.assertEquals;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.live.LiveConfig;
import com.bitmovin.player.api.live.LiveSynchronizationMethod;
import com.bitmovin.player.api.live.SynchronizationConfigEntry;
import com.bitmovin.player.core.events.MainEventEmitter;
import com.bitmovin.player.core.playback.DefaultConfigService;

import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClockSynchronizerTest {

    @Test
    public void theClockFollowsTheFirstTimeSourceThatAnswers() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // The mock server hands out queued responses in order whatever the request path, so
            // the first request gets the 500 and the second gets the timestamp.
            server.enqueue(new MockResponse().setResponseCode(500));
            server.enqueue(new MockResponse().setBody("2030-01-01T00:00:00.000Z"));
            // Port 0 lets the system pick a free port, which server.url() below then carries.
            server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
            List<SynchronizationConfigEntry> sources = List.of(
                    new SynchronizationConfigEntry(server.url("/broken").toString(), LiveSynchronizationMethod.HttpIso),
                    new SynchronizationConfigEntry(server.url("/time").toString(), LiveSynchronizationMethod.HttpXsIso));
            PlayerConfig config = new PlayerConfig();
            // Copies every field unchanged except the live config, which now lists the two
            // sources.
            config = config.copy(config.key, config.styleConfig, config.playbackConfig, config.licensingConfig, config.advertisingConfig,
                    config.remoteControlConfig, config.adaptationConfig, config.networkConfig, new LiveConfig(null, sources), config.tweaksConfig, config.bufferConfig, config.loadingTweaks);

            ClockSynchronizer clock = new ClockSynchronizer(new MainEventEmitter(new Handler(Looper.getMainLooper())),
                    new DefaultConfigService(RuntimeEnvironment.getApplication(), config), new SyncTimerHolder());
            long deadline = System.currentTimeMillis() + 5000;
            // Waits at most 5000 ms, checking every 20 ms while syncedTimeMs is still 0; on
            // timeout the value stays 0 and the assertion below fails instead of the test hanging.
            while (clock.syncState.syncedTimeMs == 0 && System.currentTimeMillis() < deadline) {
                Thread.sleep(20);
            }
            // Disposed before the check so that no further sync runs. The assertion then allows
            // 2000 ms between the clock plus elapsed realtime and the expected value.
            clock.dispose();

            // The broken source is skipped; the clock now reads the server's time.
            assertEquals(1893456000000L, clock.getTimeMs() + SystemClock.elapsedRealtime(), 2000);
        }
    }
}
