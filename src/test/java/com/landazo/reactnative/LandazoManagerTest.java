/*
 * Drives the pre-conversation widget through the host Bridge against a local comments backend. It
 * saves the comments SDK's graph and scope, then clears them so init builds them for this backend.
 * It seeds three comments by posting straight to the backend, creates view 7 and sends it the
 * create command. Because the widget fills in asynchronously, each check polls with real sleeps
 * and main-looper idling, reading visible texts through texts and find. The flow runs from the
 * widget to a comment menu, then show more, then the conversation activity, and ends with the
 * backend's tracked events. Finally the SDK fields and stored spot are reset.
 */
package com.landazo.reactnative;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;
import app.di.factory.ApiBaseUrl;
import backend.CommentsBackend;
import com.cellit.cellitnews.wrgb.MainApplication;
import com.cellit.cellitnews.wrgb.R;
import landaZo.core.presentation.navigation.NavigationActivity;
import state.PageViewHolder;
import host.Bridge;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

/**
 * The pre-conversation widget from JS: the view's "create" command shows the post's comment count, a guest's login prompt
 * and tells JS the widget's height; a comment's menu opens; "show more" opens the conversation, which lists the comments.
 */
@RunWith(RobolectricTestRunner.class)
public class LandazoManagerTest {
    @Test
    public void createShowsTheCommentCountAndShowMoreOpensTheConversation() throws Exception {
        keystore.AndroidKeyStoreStandIn.install();
        CommentsBackend backend = new CommentsBackend().start();
        app.ads3.ChatSessionObserver sdk = providers.ProvidersModule.provideChatSessionObserver();
        // The graph and scope are saved so finally can put them back for later tests in the same
        // process.
        app.ads.inject.SdkComponent graphBefore = sdk.dependencyGraph;
        app.ads3.AdsController scopeBefore = sdk.coroutineScope;
        try {
            sdk.dependencyGraph = null; // a graph on this test's backend
            sdk.coroutineScope = null;
            backend.addSpot("sp_local", "WRGB");
            ApiBaseUrl.value = backend.url();
            MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
            Bridge bridge = new Bridge(app);
            bridge.call("LandaZoModule", "init", new JSONArray("[\"sp_local\"]"));
            for (String text : new String[] {"First", "Second", "Third"}) { // readers' comments on the post, straight to the backend
                // Each comment is posted with the header x-post-id post$1, the id that the
                // widget's post sp_local_post_1 becomes. Each response is closed so OkHttp
                // releases its connection.
                new OkHttpClient().newCall(new Request.Builder().url(backend.url() + "conversation/comment/create").header("x-post-id", "post$1")
                        .post(RequestBody.create("{\"content\":[{\"type\":\"text\",\"text\":\"" + text + "\"}]}", MediaType.get("application/json")))
                        .build()).execute().close();
            }

            bridge.call("LandazoManager", "create", new JSONArray("[7]"));
            bridge.call("LandazoManager", "prop", new JSONArray("[7,\"postId\",\"sp_local_post_1\"]"));
            // The command's arguments repeat the view tag 7.
            bridge.call("LandazoManager", "command", new JSONArray("[7,\"create\",[7]]"));
            // The widget created with tag 7 is looked up by view id 7 in the current activity.
            View widget = bridge.context.getCurrentActivity().findViewById(7);
            List<String> shown = texts(widget);
            // Waits up to 100 rounds of a 50 ms sleep plus 20 ms of looper time, until the count 3
            // shows and the more-comments view exists.
            for (int i = 0; i < 100 && (!shown.contains("3") || widget.findViewById(R.id.landazo_core_more_comments) == null); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
                shown = texts(widget);
            }
            // 3 is the count of the seeded comments; Log in shows because no reader is signed in.
            assertTrue(shown.toString(), shown.contains("3") && shown.contains("Show more comments") && shown.contains("Log in"));
            // The height value may be any run of digits.
            assertTrue(bridge.events.toString(), bridge.events.stream().anyMatch(e -> e.matches("receiveEvent \\[7, heightChanged, \\{\"height\":\\d+}]")));

            // A comment's menu: its entries in a popup; closing it is tracked.
            widget.findViewById(R.id.landazo_core_more_comments).performClick();
            // Polls up to 40 rounds for the popup to appear.
            for (int i = 0; i < 40 && ShadowPopupMenu.getLatestPopupMenu() == null; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            }
            PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
            assertEquals("Report", menu.getMenu().getItem(0).getTitle().toString());
            // Dismissing the menu is what should yield the message-context-menu-closed event
            // checked at the end.
            menu.dismiss();

            find(widget, "Show more comments").performClick();
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Intent started = Shadows.shadowOf(app).getNextStartedActivity();
            assertEquals("landaZo.core.presentation.navigation.NavigationActivity", started.getComponent().getClassName());
            // The conversation screen lists the post's comments; showing it starts a new page view.
            String pageView = PageViewHolder.pageViewId;
            // The activity is built from the started intent, so it gets the same extras.
            View screen = Robolectric.buildActivity(NavigationActivity.class, started).setup().get().getWindow().getDecorView();
            List<String> rows = texts(screen);
            for (int i = 0; i < 100 && !rows.contains("Third"); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
                rows = texts(screen);
            }
            assertTrue(rows.toString(), rows.contains("Third"));
            // A different id afterwards shows that showing the screen started a new page view.
            assertNotEquals(pageView, PageViewHolder.pageViewId);
            // The backend got the menu's close and the show-more click.
            List<String> tracked = new ArrayList<>();
            for (int i = 0; i < 40 && !tracked.contains("show-more-comments-clicked"); i++) {
                Thread.sleep(50);
                // The backend's event list is read under the backend's lock, and the tracked types
                // are rebuilt from scratch each round.
                synchronized (backend) {
                    tracked.clear();
                    backend.events.forEach(e -> tracked.add(e.get("type").getAsString()));
                }
            }
            assertTrue(tracked.toString(), tracked.contains("message-context-menu-closed") && tracked.contains("show-more-comments-clicked"));
        } finally {
            sdk.dependencyGraph = graphBefore;
            sdk.coroutineScope = scopeBefore;
            PageViewHolder.spotId = "";
            // The stored spot id is removed so later tests start without it.
            landazo.core.preferences.SharedPreferencesManager.Companion.init(RuntimeEnvironment.getApplication()).remove(landazo.core.preferences.CacheKey.SPOT_ID);
            backend.shutdown();
        }
    }

    /**
     * Collects texts depth-first in child order. A view that isn't VISIBLE is skipped along with
     * all its children, so hidden rows never count.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /**
     * Returns the first TextView, depth-first, whose whole text equals the given one, or null if
     * there is none. Unlike texts, it ignores visibility.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
