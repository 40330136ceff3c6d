/*
 * Exercises PlayerJsBridge against a Player built with java.lang.reflect.Proxy. The proxy records
 * each call by method name and first argument and answers only two queries. The test interleaves
 * queries, a seek, a looper drain, uiReady, dispose and a pause. It then compares the recorded
 * call list to show which calls reached the player or listener, and in what order.
 */
package com.bitmovin.player.ui.web.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.ui.UserInterfaceApi;
import com.bitmovin.player.base.coroutines.ScopeProviderImpl;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The web UI's JS bridge: queries answer in the player's JSON at once, commands run later on the bridge's scope. */
@RunWith(RobolectricTestRunner.class)
public class PlayerJsBridgeTest {
    @Test
    public void queriesAnswerInJsonAndCommandsRunUntilTheBridgeIsDisposed() {
        // No player can be built (its factory stands nowhere): the player is recorded, as the JS side would see it.
        List<String> calls = new ArrayList<>();
        // One subtitle track with id s1 and label English, so the JSON check below can look for
        // those fields.
        SubtitleTrack english = new SubtitleTrack("http://127.0.0.1/en.vtt", "text/vtt", "English", "s1", "en",
                Collections.emptyList(), false, true);
        Player player = (Player) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{Player.class},
                (proxy, method, args) -> {
                    // Only the first argument is recorded, so seek(30.0) becomes "seek(30.0)";
                    // calls without arguments record the bare method name.
                    calls.add(method.getName() + (args == null ? "" : "(" + args[0] + ")"));
                    if (method.getName().equals("getAvailableSubtitles")) return Collections.singletonList(english);
                    if (method.getName().equals("getCurrentTime")) return 12.5;
                    // Every other method answers null, which suits the void commands the test
                    // calls.
                    return null;
                });
        UserInterfaceApi ui = (UserInterfaceApi) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{UserInterfaceApi.class}, (proxy, method, args) -> null);
        UiEventHandler listener = (UiEventHandler) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{UiEventHandler.class}, (proxy, method, args) -> { calls.add(method.getName()); return null; });
        // The same proxy is passed for both player parameters. The final lambda adds "disposed" to
        // the same call list, so its place in the order can be checked.
        PlayerJsBridge bridge = new PlayerJsBridge(player, ui, listener, player, new ScopeProviderImpl(), () -> calls.add("disposed"));

        String subtitles = bridge.getAvailableSubtitles();
        double time = bridge.getCurrentTime();
        bridge.seek(30.0);
        // Right after seek, the list lacks seek(30.0), which shows the command was queued rather
        // than run at once.
        boolean seekWaited = !calls.contains("seek(30.0)");
        // Draining the main looper runs the queued seek.
        shadowOf(Looper.getMainLooper()).idle();
        bridge.uiReady();
        bridge.dispose();
        // A pause after dispose must never reach the player: the expected list below has no pause
        // entry.
        bridge.pause();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(subtitles, subtitles.startsWith("[{") && subtitles.contains("\"id\":\"s1\"") && subtitles.contains("\"label\":\"English\""));
        assertEquals(12.5, time, 0.0);
        assertTrue(seekWaited);
        // The queries come first, as they answered synchronously. uiReady reaches the listener
        // with no looper step before the dispose, and "disposed" comes last.
        assertEquals(List.of("getAvailableSubtitles", "getCurrentTime", "seek(30.0)", "uiReady", "disposed"), calls);
    }
}
