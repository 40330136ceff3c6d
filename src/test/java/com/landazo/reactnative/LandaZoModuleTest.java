/*
 * Drives the comments module through the host Bridge the way JS would, against a local comments
 * backend. The backend's URL is put into ApiBaseUrl.value before the Bridge is built. Each test
 * starts the backend, registers a spot, calls init with that spot and then follows one flow:
 * single sign-on, opening the full conversation, loading a banner ad config, or sign-on with a
 * JWT. Calls that answer by event go through the event helper, which clears the Bridge's event
 * list, makes the call and returns the last event. Each test shuts its backend down in finally.
 */
package com.landazo.reactnative;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.di.factory.ApiBaseUrl;
import backend.CommentsBackend;
import com.cellit.cellitnews.wrgb.MainApplication;
import host.Bridge;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONArray;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The comments module as JS calls it: SSO before init fails; init, then SSO start and complete sign the reader in (the user status and user tell so) and logout signs them out; the full conversation opens; a screen's banner ads load. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the SDK is one per process: the test before init runs first
public class LandaZoModuleTest {
    @Test
    public void initThenSingleSignOnSignsTheReaderIn() throws Exception {
        keystore.AndroidKeyStoreStandIn.install();
        CommentsBackend backend = new CommentsBackend().start();
        try {
            backend.addSpot("sp_local", "WRGB");
            // Set before the Bridge is built and init is called, so both see this backend's URL.
            ApiBaseUrl.value = backend.url();
            Bridge bridge = new Bridge((MainApplication) RuntimeEnvironment.getApplication());

            // Before init, startSSO answers with its failure event.
            assertTrue(event(bridge, "startSSO", "[]").startsWith("emit [startSSOFailed, "));
            // init answers through the Bridge as a promise resolved with true.
            assertEquals("resolve true", bridge.call("LandaZoModule", "init", new JSONArray("[\"sp_local\"]")));

            // The reader's status and user before signing in: a guest (UserStatusLauncher's two requests).
            assertTrue(bridge.call("LandaZoModule", "getUserStatus", new JSONArray()).contains("\"loggedIn\":false"));
            assertTrue(bridge.call("LandaZoModule", "getUser", new JSONArray()).contains("\"registered\":false"));

            String started = event(bridge, "startSSO", "[]");
            // The success event carries a codeA; the regex captures its quoted value.
            Matcher codeA = Pattern.compile("\"codeA\":\"([^\"]+)\"").matcher(started);
            assertTrue(started, started.startsWith("emit [startSSOSuccess, ") && codeA.find());
            // completeSSO takes codeA joined to a user name by a colon. The success event then
            // names the new user as u followed by digits.
            String completed = event(bridge, "completeSSO", new JSONArray().put(codeA.group(1) + ":alice").toString());
            assertTrue(completed, completed.matches("emit \\[completeSSOSuccess, \\{\"success\":\"u\\d+\"}]"));
            // Pulls the id out of the event, for example u12 from {"success":"u12"}, so the status
            // below can be matched against it.
            String userId = completed.replaceAll(".*\"success\":\"(u\\d+)\".*", "$1");
            String status = bridge.call("LandaZoModule", "getUserStatus", new JSONArray());
            assertTrue(status, status.contains("\"loggedIn\":true") && status.contains("\"userId\":\"" + userId + "\""));
            String user = bridge.call("LandaZoModule", "getUser", new JSONArray());
            // The display name is the name given after the colon in completeSSO.
            assertTrue(user, user.contains("\"registered\":true") && user.contains("\"displayName\":\"alice\""));
            // Logout ends the session: right after its event, the reader is a guest again.
            assertTrue(event(bridge, "logout", "[]").startsWith("emit [logoutSuccess, "));
            // Read right after logout's event with no wait, so the sign-out must already be in
            // effect.
            String after = bridge.call("LandaZoModule", "getUserStatus", new JSONArray());
            assertTrue(after, after.contains("\"loggedIn\":false"));
            assertTrue(bridge.call("LandaZoModule", "getUser", new JSONArray()).contains("\"registered\":false"));
        } finally {
            backend.shutdown();
        }
    }

    @Test
    public void openFullConversationStartsTheNavigationScreenWithThePost() throws Exception {
        keystore.AndroidKeyStoreStandIn.install();
        CommentsBackend backend = new CommentsBackend().start();
        try {
            backend.addSpot("sp_local", "WRGB");
            ApiBaseUrl.value = backend.url();
            MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
            Bridge bridge = new Bridge(app);
            bridge.call("LandaZoModule", "init", new JSONArray("[\"sp_local\"]"));

            // Opening the post sp_local_post_1 answers with a single success event.
            assertEquals("emit [openFullConversationSuccess, {\"success\":true}]", event(bridge, "openFullConversation", "[\"sp_local_post_1\"]"));
            // getNextStartedActivity returns the intent the app started and removes it from the
            // shadow's queue.
            android.content.Intent started = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity();
            assertEquals("landaZo.core.presentation.navigation.NavigationActivity", started.getComponent().getClassName());
            landaZo.core.presentation.navigation.args.Arguments args = started.getParcelableExtra("extra_args");
            // For the post sp_local_post_1 under the spot sp_local, the arguments carry post$1.
            assertEquals("post$1", args.getPostId());
            assertTrue(args.getOpenedByPublisher());
        } finally {
            backend.shutdown();
        }
    }

    /** Banner ads: a screen's banner manager from the graph loads a monetized spot's ad config from the backend. */
    @Test
    public void screenBannerManagerLoadsTheMonetizedSpotsAdConfig() throws Exception {
        keystore.AndroidKeyStoreStandIn.install();
        CommentsBackend backend = new CommentsBackend().start();
        try {
            // Marks the spot's init object as monetized, so this spot's init tells the SDK to load
            // ad config.
            backend.addSpot("sp_ads", "WRGB").getAsJsonObject("init").addProperty("monetized", true);
            ApiBaseUrl.value = backend.url();
            app.ads3.ChatSessionObserver sdk = providers.ProvidersModule.provideChatSessionObserver();
            sdk.dependencyGraph = null; // a graph on this test's backend
            sdk.coroutineScope = null;
            Bridge bridge = new Bridge((MainApplication) RuntimeEnvironment.getApplication());
            assertEquals("resolve true", bridge.call("LandaZoModule", "init", new JSONArray("[\"sp_ads\"]")));

            // init has rebuilt the graph cleared above; reading the field before init would give
            // null.
            ads2.BannerAdManager ads = sdk.dependencyGraph.advertisementManager();
            ads.loadAd("sp_ads_post_1", "http://127.0.0.1/article");
            // Polls up to 150 times, sleeping 100 ms of real time each round (about 15 seconds),
            // and idles the main looper so posted results are delivered. The loop stops as soon as
            // a config arrives.
            for (int i = 0; i < 150 && ads.adConfigUpdated.getValue() == null; i++) {
                Thread.sleep(100);
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            }
            assertTrue("no ad config arrived", ads.adConfigUpdated.getValue() != null && ads.isEnabled);
            // m_local is the monetization id carried by the config the backend serves for this
            // spot.
            assertEquals("m_local", ads.adConfig.getMonetizationId());
        } finally {
            backend.shutdown();
        }
    }

    /** SSO with the host's JWT signs in the reader its payload names; a JWT the backend can't read fails. */
    @Test
    public void ssoWithJwtSignsInTheReaderTheTokenNames() throws Exception {
        keystore.AndroidKeyStoreStandIn.install();
        CommentsBackend backend = new CommentsBackend().start();
        try {
            backend.addSpot("sp_local", "WRGB");
            ApiBaseUrl.value = backend.url();
            app.ads3.ChatSessionObserver sdk = providers.ProvidersModule.provideChatSessionObserver();
            sdk.dependencyGraph = null; // a graph on this test's backend
            sdk.coroutineScope = null;
            Bridge bridge = new Bridge((MainApplication) RuntimeEnvironment.getApplication());
            bridge.call("LandaZoModule", "init", new JSONArray("[\"sp_local\"]"));

            // The payload part is a JSON object naming the subject, base64url-encoded without
            // padding, placed between a fixed header part and a fixed signature part.
            String jwt = "eyJhbGciOiJIUzI1NiJ9." + java.util.Base64.getUrlEncoder().withoutPadding()
                    .encodeToString("{\"sub\":\"bob\"}".getBytes(java.nio.charset.StandardCharsets.UTF_8)) + ".c2ln";
            // A readable token answers with ssoSuccess and autoComplete true. The reader is then
            // signed in, with the token's subject as display name.
            assertEquals("emit [ssoSuccess, {\"autoComplete\":true}]", event(bridge, "ssoWithJwt", new JSONArray().put(jwt).toString()));
            assertTrue(bridge.call("LandaZoModule", "getUserStatus", new JSONArray()).contains("\"loggedIn\":true"));
            String user = bridge.call("LandaZoModule", "getUser", new JSONArray());
            assertTrue(user, user.contains("\"registered\":true") && user.contains("\"displayName\":\"bob\""));

            // A string without the dotted token structure fails with ssoFailed.
            assertTrue(event(bridge, "ssoWithJwt", "[\"not-a-jwt\"]").startsWith("emit [ssoFailed, "));
        } finally {
            backend.shutdown();
        }
    }

    /**
     * Clears the events first so the last entry belongs to this call, and passes true as the
     * call's fourth argument. If the call adds no event, get(-1) throws IndexOutOfBoundsException.
     */
    private static String event(Bridge bridge, String method, String args) throws Exception {
        bridge.events.clear();
        bridge.call("LandaZoModule", method, new JSONArray(args), true);
        return bridge.events.get(bridge.events.size() - 1);
    }
}
