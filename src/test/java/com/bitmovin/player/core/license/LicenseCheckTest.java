/*
 * Wires the licence validator and the impression tracker through their factories and runs them
 * against a local licence server that refuses them. The first test calls validate once, waits for
 * the request to arrive and for the refusal to be handled, and expects no LicenseValidated event.
 * The second plays content twice and emits Playing twice. It then expects exactly one impression
 * request, no Impression event and one timestamp stored in SharedPreferences. Work is posted to
 * the main looper, so both tests alternate idling it with short sleeps. The loops are bounded, so
 * a missing request ends in a failed assertion rather than a hang.
 */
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
import com.bitmovin.player.core.impression.ImpressionTrackerFactory;
import com.bitmovin.player.core.sources.SystemTimeProvider;
import com.bitmovin.player.core.state2.PlayerState2;
import com.bitmovin.player.core.store.DefaultStore;
import com.bitmovin.player.core.store.MutableStateHolder;
import com.bitmovin.player.core.store.PlaybackAction;
import com.bitmovin.player.core.store.PlaybackStateKt;
import com.bitmovin.player.core.store.PlaybackStore;
import com.bitmovin.player.core.store.PlayerStore;
import com.bitmovin.player.core.store.SourceMetadataSnapshot;
import com.bitmovin.player.core.store.SourceStateReducer;
import com.bitmovin.player.core.volume.BufferConfig2;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import licensing.LicenceServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The player's licence check and impression, built as the player graph builds them: the licence server refuses both. */
@RunWith(RobolectricTestRunner.class)
public class LicenseCheckTest {
    @Test
    public void aRefusedKeyIsNeverValidated() throws Exception {
        try (LicenceServer server = LicenceServer.start()) {
            MainEventEmitter emitter = new MainEventEmitter(new Handler(Looper.getMainLooper()));
            List<Event> events = new ArrayList<>();
            // onExternal takes a Kotlin class and a Kotlin lambda. From Java that needs
            // JvmClassMappingKt and an explicit return of Unit.INSTANCE.
            emitter.onExternal(JvmClassMappingKt.getKotlinClass(PlayerEvent.LicenseValidated.class), event -> { events.add(event); return Unit.INSTANCE; });
            eo.d scopes = eo.d.a(new ScopeProviderImpl());
            // The factory's product is cast to LicenseValidator. The same key is given both
            // through the key holder and through the PlayerConfig.
            LicenseValidator check = (LicenseValidator) PlayerComponentsFactory.create(scopes, eo.d.a(emitter),
                    eo.d.a(new LicenseKeyHolder("key-1")),
                    eo.d.a(new DefaultConfigService(RuntimeEnvironment.getApplication(), new PlayerConfig("key-1"))),
                    eo.d.a(new DefaultPlayerErrorSink(RuntimeEnvironment.getApplication(), emitter)),
                    eo.d.a(new ScopeFactory(scopes).get())).get();

            check.validate();
            // Waits up to 100 rounds of 20 ms for the request to reach the server.
            for (int i = 0; i < 100 && server.requests().isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            // After the request is seen, ten more rounds give the refusal time to be processed.
            for (int i = 0; i < 10; i++) { // the refusal comes back on the main thread
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            check.dispose();

            // Exactly one request was sent, since validate was called once and no second request
            // arrived within the wait.
            assertEquals(1, server.requests().size());
            String body = server.requests().get(0);
            // The body must carry the key and the app's domain as JSON fields. Passing the body as
            // the assertion message shows it when the check fails.
            assertTrue(body, body.contains("\"key\":\"key-1\"") && body.contains("\"domain\":\"com.cellit.cellitnews.wrgb\""));
            // No LicenseValidated event was emitted although the request was answered.
            assertEquals(0, events.size());
        }
    }

    @Test
    public void aRefusedImpressionIsSentOnceAndItsTimeKeptForLater() throws Exception {
        try (LicenceServer server = LicenceServer.start()) {
            MainEventEmitter emitter = new MainEventEmitter(new Handler(Looper.getMainLooper()));
            List<Event> impressions = new ArrayList<>();
            emitter.onExternal(JvmClassMappingKt.getKotlinClass(PlayerEvent.Impression.class), event -> { impressions.add(event); return Unit.INSTANCE; });
            PlaybackStore store = new PlaybackStore(new PlayerStore(new DefaultStore(),
                    new SourceStateReducer(new MutableStateHolder<>(new BufferConfig2(100, false)))),
                    new SourceMetadataSnapshot(new MutableStateHolder<>(new ArrayList<String>()), new MutableStateHolder<>(null), new MutableStateHolder<>(0.0)));
            // Mode 0 is Context.MODE_PRIVATE. The tracker stores sent timestamps as a string set
            // under "timestamps".
            SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("impressions", 0);
            eo.d scopes = eo.d.a(new ScopeProviderImpl());
            Object reporter = ImpressionTrackerFactory.create(scopes, eo.d.a(store), eo.d.a(emitter),
                    eo.d.a(new LicenseKeyHolder("key-1")),
                    eo.d.a(new DefaultConfigService(RuntimeEnvironment.getApplication(), new PlayerConfig("key-1"))),
                    eo.d.a(prefs), eo.d.a(new ScopeFactory(scopes).get()), eo.d.a(new SystemTimeProvider())).get();

            // Play is dispatched and emitted twice, then the state is set to Playing; even so,
            // only one impression may be sent.
            PlaybackStateKt.playAndEmit(store, emitter);
            PlaybackStateKt.playAndEmit(store, emitter);
            store.dispatch(new PlaybackAction.UpdatePlayback(PlayerState2.Playing));
            emitter.emit(new PlayerEvent.Playing(0.0));
            emitter.emit(new PlayerEvent.Playing(1.0)); // already sent: not sent again
            // Polls up to 100 rounds of 20 ms until the timestamps set exists, which marks that
            // the impression has been handled.
            for (int i = 0; i < 100 && prefs.getStringSet("timestamps", null) == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            ((com.bitmovin.player.base.internal.Disposable) reporter).dispose();

            // One impression reached the server despite two plays and two Playing events.
            assertEquals(1, server.impressions().size());
            String body = server.impressions().get(0);
            assertTrue(body, body.contains("\"key\":\"key-1\"") && body.contains("\"domain\":\"com.cellit.cellitnews.wrgb\""));
            // One timestamp is kept, for the one refused impression.
            assertEquals(1, prefs.getStringSet("timestamps", null).size());
            // A refused impression emits no Impression event.
            assertEquals(0, impressions.size());
        }
    }
}
