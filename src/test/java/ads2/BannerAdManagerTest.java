package ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import app.di.factory.ApiBaseUrl;
import backend.CommentsBackend;
import com.cellit.cellitnews.wrgb.MainApplication;
import host.Bridge;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Banner ads: after init, a screen's banner manager loads the monetized spot's ad config from the backend. */
@RunWith(RobolectricTestRunner.class)
public class BannerAdManagerTest {
    @Test
    public void monetizedSpotGetsItsAdConfig() throws Exception {
        keystore.AndroidKeyStoreStandIn.install();
        CommentsBackend backend = new CommentsBackend().start();
        try {
            backend.addSpot("sp_ads", "WRGB").getAsJsonObject("init").addProperty("monetized", true);
            ApiBaseUrl.value = backend.url();
            Bridge bridge = new Bridge((MainApplication) RuntimeEnvironment.getApplication());
            assertEquals("resolve true", bridge.call("LandaZoModule", "init", new JSONArray("[\"sp_ads\"]")));

            BannerAdManager ads = providers.ProvidersModule.provideChatSessionObserver().dependencyGraph.advertisementManager();
            ads.loadAd("sp_ads_post_1", "http://127.0.0.1/article");
            for (int i = 0; i < 150 && ads.adConfigUpdated.getValue() == null; i++) {
                Thread.sleep(100);
                Shadows.shadowOf(Looper.getMainLooper()).idle();
            }
            assertNotNull("no ad config arrived", ads.adConfigUpdated.getValue());
            assertTrue(ads.isEnabled);
            assertEquals("m_local", ads.adConfig.getMonetizationId());
        } finally {
            backend.shutdown();
        }
    }
}
