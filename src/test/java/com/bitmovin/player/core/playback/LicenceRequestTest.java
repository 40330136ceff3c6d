package com.bitmovin.player.core.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.base.coroutines.ScopeProviderImpl;

import java.net.URL;
import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import licensing.LicenceServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The licence check's HTTP leg: the graph's http service posts to the licence URL and hands back the refusal. */
@RunWith(RobolectricTestRunner.class)
public class LicenceRequestTest {
    @Test
    public void theLicenceServerRefusesAndTheAnswerIsNotASuccess() throws Exception {
        try (LicenceServer server = LicenceServer.start()) {
            DefaultConfigService config = new DefaultConfigService(RuntimeEnvironment.getApplication(), new PlayerConfig("key-1"));
            ResourceLoader http = (ResourceLoader) new ScopeFactory(eo.d.a(new ScopeProviderImpl())).get();

            URL url = new URL(config.getLicenseUrl());
            Object answer = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                    http.load(5000L, "{\"key\":\"key-1\"}", url, Collections.emptyMap(), continuation));

            assertEquals(1, server.requests().size());
            // A 2xx answer would be an UnlabeledItem; the refusal comes back as the error item with the server's body.
            assertTrue(answer instanceof LabeledItem.DefaultLabeledItem);
            assertTrue(((LabeledItem) answer).label.contains("\"status\":\"denied\""));
        }
    }
}
