package com.bitmovin.player.ui.web.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.webkit.WebView;

import com.bitmovin.player.PlayerView;
import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.ui.UserInterfaceApi;
import com.bitmovin.player.base.coroutines.ScopeProviderImpl;
import com.bitmovin.player.core.internal.InternalEventEmitter;
import com.bitmovin.player.ui.web.bridge.PlayerJsBridge;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The web UI host: events wait for the page's uiReady, then reach it in order; the page's "Android" calls reach the player. */
@RunWith(RobolectricTestRunner.class)
public class WebUiHostTest {
    @Test
    public void eventsQueuedBeforeUiReadyReachThePageInOrderAndJsCallsReachThePlayer() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> calls = new ArrayList<>();
        List<String> page = new ArrayList<>();
        WebView[] view = new WebView[1];
        Player player = (Player) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{Player.class},
                (proxy, method, args) -> { calls.add(method.getName()); return null; });
        InternalEventEmitter emitter = (InternalEventEmitter) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{InternalEventEmitter.class}, (proxy, method, args) -> null);
        UserInterfaceApi uiApi = (UserInterfaceApi) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{UserInterfaceApi.class}, (proxy, method, args) -> null);
        HandlerThread gui = new HandlerThread("gui");
        gui.start();
        // The page: each script the host posts is run at once and recorded as the WebView evaluated it.
        Handler handler = new Handler(gui.getLooper()) {
            @Override
            public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
                msg.getCallback().run();
                page.add(shadowOf(view[0]).getLastEvaluatedJavascript());
                return true;
            }
        };
        e_2 host = new e_2(app, new PlayerView(app), emitter, new ScopeProviderImpl(), v -> Unit.INSTANCE,
                v -> { view[0] = v; return Unit.INSTANCE; }, handler);
        host.a(view[0], new PlayerJsBridge(player, uiApi, host, player, new ScopeProviderImpl(), () -> { }), "Android");

        host.b(new PlayerEvent.Play(1.0));
        host.b(new PlayerEvent.Paused(2.0));
        boolean waited = page.isEmpty();
        PlayerJsBridge android = (PlayerJsBridge) shadowOf(view[0]).getJavascriptInterface("Android");
        android.uiReady();
        android.mute();
        gui.quit();

        assertTrue(waited);
        assertEquals(3, page.size());
        assertTrue(page.get(0), page.get(0).startsWith("fireEvent('onPlay', '") && page.get(0).contains("%22time%22%3A1%2E0"));
        assertTrue(page.get(1), page.get(1).startsWith("fireEvent('onPaused', '"));
        assertEquals("requestUiSizes();", page.get(2));
        assertEquals(List.of("mute"), calls);
    }
}
