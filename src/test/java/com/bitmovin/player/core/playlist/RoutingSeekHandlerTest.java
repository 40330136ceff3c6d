/*
 * Checks whether RoutingSeekHandler refuses a seek or forwards it. The handler gets a
 * PlaybackStore built from the store classes, recording proxies as its event emitter and playback
 * controller, and null for its other constructor arguments. The two PlayerSource proxies differ
 * only in their isLoadedSource answer, so that answer alone decides which path each seek takes.
 */
package com.bitmovin.player.core.playlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.playback.PlaybackController;
import com.bitmovin.player.core.playback.PlayerSource;
import com.bitmovin.player.core.store.DefaultStore;
import com.bitmovin.player.core.store.MutableStateHolder;
import com.bitmovin.player.core.store.PlaybackStore;
import com.bitmovin.player.core.store.PlayerStore;
import com.bitmovin.player.core.store.SourceMetadataSnapshot;
import com.bitmovin.player.core.store.SourceStateReducer;
import com.bitmovin.player.core.volume.BufferConfig2;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A seek into the playing live source is refused with a warning; any other seek goes to the local controller while no remote device is connected. */
@RunWith(RobolectricTestRunner.class)
public class RoutingSeekHandlerTest {

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, List<Object[]> calls, Map<String, Object> answers) {
        // Every call on the proxy appends its method name and argument array to calls and returns
        // the answer stored under that name. A method with no answer returns null, which makes the
        // proxy throw NullPointerException if that method's return type is primitive.
        return (T) Proxy.newProxyInstance(RoutingSeekHandlerTest.class.getClassLoader(), new Class<?>[]{type},
                (p, m, args) -> {
                    calls.add(new Object[]{m.getName(), args});
                    return answers.get(m.getName());
                });
    }

    @Test
    public void aPlayingLiveSourceRefusesTheSeekAndOthersSeekLocally() {
        PlaybackStore store = new PlaybackStore(new PlayerStore(new DefaultStore(),
                new SourceStateReducer(new MutableStateHolder<>(new BufferConfig2(100, true)))),
                new SourceMetadataSnapshot(new MutableStateHolder<>(new ArrayList<>()), new MutableStateHolder<>(null), new MutableStateHolder<>(null)));
        List<Object[]> emitted = new ArrayList<>();
        List<Object[]> seeks = new ArrayList<>();
        RoutingSeekHandler handler = new RoutingSeekHandler(store, null, null, proxy(EventEmitter2.class, emitted, Map.of()),
                null, proxy(PlaybackController.class, seeks, Map.of()), null);
        // The answers are keyed by the getter names isLoadedSource and isLive; the source's own
        // calls go to a list that is never read.
        PlayerSource playingLive = proxy(PlayerSource.class, new ArrayList<>(), Map.of("isLoadedSource", true, "isLive", true));
        PlayerSource queuedLive = proxy(PlayerSource.class, new ArrayList<>(), Map.of("isLoadedSource", false, "isLive", true));

        handler.seek(playingLive, 10.0);
        assertEquals(0, seeks.size());
        // emitted.get(0) is the first emitter call as [name, args]; index 1 is its argument array,
        // and element 0 of that is the event passed.
        PlayerEvent.Warning warning = (PlayerEvent.Warning) ((Object[]) emitted.get(0)[1])[0];
        assertEquals(PlayerWarningCode.IncorrectApiUsage, warning.code);

        handler.seek(queuedLive, 10.0);
        assertEquals("seekWithCause", seeks.get(0)[0]);
        // The recorded seekWithCause call must carry, as its second argument, the very source
        // passed to seek; assertSame checks this by identity.
        assertSame(queuedLive, ((Object[]) seeks.get(0)[1])[1]);
    }
}
