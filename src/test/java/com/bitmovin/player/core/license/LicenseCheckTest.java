package com.bitmovin.player.core.license;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.base.coroutines.ScopeProviderImpl;
import com.bitmovin.player.core.errors.DefaultPlayerErrorSink;
import com.bitmovin.player.core.events.MainEventEmitter;
import com.bitmovin.player.core.playback.DefaultConfigService;
import com.bitmovin.player.core.playback.LicenseKeyHolder;
import com.bitmovin.player.core.playback.ScopeFactory;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import licensing.LicenceServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The player's licence check, built as the player graph builds it: the licence server refuses, so it stays pending. */
@RunWith(RobolectricTestRunner.class)
public class LicenseCheckTest {
    @Test
    public void aRefusedKeyIsNeverValidated() throws Exception {
        try (LicenceServer server = LicenceServer.start()) {
            MainEventEmitter emitter = new MainEventEmitter(new Handler(Looper.getMainLooper()));
            List<Event> events = new ArrayList<>();
            emitter.onExternal(JvmClassMappingKt.getKotlinClass(PlayerEvent.LicenseValidated.class), event -> { events.add(event); return Unit.INSTANCE; });
            eo.d scopes = eo.d.a(new ScopeProviderImpl());
            LicenseValidator check = (LicenseValidator) PlayerComponentsFactory.create(scopes, eo.d.a(emitter),
                    eo.d.a(new LicenseKeyHolder("key-1")),
                    eo.d.a(new DefaultConfigService(RuntimeEnvironment.getApplication(), new PlayerConfig("key-1"))),
                    eo.d.a(new DefaultPlayerErrorSink(RuntimeEnvironment.getApplication(), emitter)),
                    eo.d.a(new ScopeFactory(scopes).get())).get();

            check.validate();
            for (int i = 0; i < 100 && server.requests().isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            for (int i = 0; i < 10; i++) { // the refusal comes back on the main thread
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            check.dispose();

            assertEquals(1, server.requests().size());
            String body = server.requests().get(0);
            assertTrue(body, body.contains("\"key\":\"key-1\"") && body.contains("\"domain\":\"com.cellit.cellitnews.wrgb\""));
            assertEquals(0, events.size());
        }
    }
}
