/*
 * Checks that a PlayerView built on a player from Player.create hosts a WebView as its direct
 * child and exposes a PlayerJsBridge to the page under the name "Android". The first test calls
 * mute and unmute through that bridge before the page is ready. It then calls uiReady on another
 * thread and runs the main looper one task at a time, recording each new evaluated script. This
 * shows the held-back events reach the page in order, followed by a size request. The second test
 * loads a temp file and checks that the bridge's getSource answer names it.
 */
package com.bitmovin.player.ui.web.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import com.bitmovin.player.PlayerView;
import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.ui.web.bridge.PlayerJsBridge;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import licensing.LicenceServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

/** A player view on a player from Player.create hosts the web UI: the page's "Android" calls reach the player, and the
 * player's events wait for the page's uiReady, then reach it in order; once loaded, the page reads the player's source. */
@RunWith(RobolectricTestRunner.class)
public class WebUiHostTest {
    @Test
    public void thePlayerViewHostsTheWebUiAndThePlayersEventsReachThePageOnceReady() throws Exception {
        oc.b_2.install(new oc.b_2(new oc.b_2.Options(0), "Living room", null));
        try (LicenceServer server = LicenceServer.start()) {
            Player player = Player.create(RuntimeEnvironment.getApplication(), new PlayerConfig("key-1"));
            PlayerView view = new PlayerView(RuntimeEnvironment.getApplication(), player);
            WebView web = view.webUi.getE0();
            // The WebView must be the view's direct child, not nested deeper.
            assertSame(view, web.getParent());
            ShadowWebView page = shadowOf(web);
            ShadowLooper main = shadowOf(Looper.getMainLooper());
            PlayerJsBridge android = (PlayerJsBridge) page.getJavascriptInterface("Android");
            // Each idle runs whatever the previous call posted on the main looper before the next
            // call is made.
            main.idle();
            android.mute();
            main.idle();
            android.unmute();
            main.idle();
            // After mute and then unmute the player ends unmuted. Since uiReady has not come yet,
            // no script has been evaluated on the page.
            assertTrue(!player.isMuted() && page.getLastEvaluatedJavascript() == null);

            // The page calls in on the WebView's own thread; the host posts each script to the main thread.
            Thread bridge = new Thread(android::uiReady);
            bridge.start();
            bridge.join();
            List<String> scripts = new ArrayList<>();
            // runOneTask is used instead of idle so the script is read after each task; a single
            // idle would leave only the last script visible.
            while (!main.isIdle()) {
                main.runOneTask();
                String last = page.getLastEvaluatedJavascript();
                // A script is recorded only when it differs from the previous one, because the
                // last evaluated script stays the same after tasks that evaluate nothing. As a
                // result, two identical scripts in a row would be counted once.
                if (last != null && (scripts.isEmpty() || !last.equals(scripts.get(scripts.size() - 1)))) scripts.add(last);
            }
            // Three scripts are expected: the two events held back until ready, in the order they
            // fired, followed by the size request.
            assertEquals(scripts.toString(), 3, scripts.size());
            assertTrue(scripts.get(0), scripts.get(0).startsWith("fireEvent('onMuted', '"));
            assertTrue(scripts.get(1), scripts.get(1).startsWith("fireEvent('onUnmuted', '"));
            assertEquals("requestUiSizes();", scripts.get(2));
            player.destroy();
            // Idling after destroy runs what it posted while the licence server is still open.
            main.idle();
        } finally {
            oc.b_2.install(null);
        }
    }

    @Test
    public void aLoadedSourceIsWhatThePageReads() throws Exception {
        oc.b_2.install(new oc.b_2(new oc.b_2.Options(0), "Living room", null));
        try (LicenceServer server = LicenceServer.start()) {
            Player player = Player.create(RuntimeEnvironment.getApplication(), new PlayerConfig("key-1"));
            PlayerView view = new PlayerView(RuntimeEnvironment.getApplication(), player);
            PlayerJsBridge android = (PlayerJsBridge) shadowOf(view.webUi.getE0()).getJavascriptInterface("Android");
            List<String> events = new ArrayList<>();
            // Listeners are attached before load so both source events are recorded in the order
            // they fire.
            player.on(SourceEvent.Load.class, e -> events.add("Load"));
            player.on(SourceEvent.Loaded.class, e -> events.add("Loaded"));
            File clip = File.createTempFile("clip", ".mp4");
            Files.write(clip.toPath(), new byte[4096]);
            player.load(new SourceConfig(clip.toURI().toString(), SourceType.Progressive));
            // 200 ms of looper time, in 50 ms steps, lets the load finish before the page's query.
            for (int i = 0; i < 4; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // The source is read before destroy, while the player still holds it.
            String source = android.getSource();
            player.destroy();

            assertEquals(List.of("Load", "Loaded"), events);
            // Checking for null first keeps contains from throwing; a null answer fails with a
            // null message.
            assertTrue(source, source != null && source.contains(clip.getName()));
        } finally {
            oc.b_2.install(null);
        }
    }
}
