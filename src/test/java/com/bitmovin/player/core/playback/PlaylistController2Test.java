/*
 * Tests PlaylistController2, which registers every source of a playlist when a playlist component
 * is added as a listener. The collaborators are proxies that record each call as a name and
 * argument pair and return answers from a map. The source-graph factory is a lambda that records
 * the id of each source it builds. The test checks the build order, the order of the listener
 * list, the SourceAdded event emitted for the second source, and that adding the component a
 * second time throws.
 */
package com.bitmovin.player.core.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.core.di.PlaylistComponent;
import com.bitmovin.player.core.di.SourceGraph;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.events.SourceAwareEventEmitter;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The playlist's registry: each source of the playlist gets its source graph and a SourceAdded at its index, once. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistController2Test {

    /**
     * Records each call as [name, args]; methods missing from the map return null.
     */
    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, List<Object[]> calls, Map<String, Object> answers) {
        return (T) Proxy.newProxyInstance(PlaylistController2Test.class.getClassLoader(), new Class<?>[]{type},
                (p, m, args) -> {
                    calls.add(new Object[]{m.getName(), args});
                    return answers.get(m.getName());
                });
    }

    /**
     * Builds a detached source whose config URL is made from its id and whose status provider is
     * another recording proxy.
     */
    private static PlayerSource source(String id) {
        Map<String, Object> answers = new HashMap<>();
        answers.put("getId", id);
        answers.put("isAttached", false);
        answers.put("getConfig", new SourceConfig("http://127.0.0.1/" + id + ".mpd", SourceType.Dash));
        answers.put("getStatusProvider", proxy(SourceAwareEventEmitter.class, new ArrayList<>(), Map.of()));
        return proxy(PlayerSource.class, new ArrayList<>(), answers);
    }

    @Test
    public void theSourcesAreRegisteredInOrderOnce() {
        PlayerSource first = source("a");
        PlayerSource second = source("b");
        List<Object[]> emitted = new ArrayList<>();
        // Every call on the emitter proxy, whatever its name, is recorded into emitted.
        PlaylistController2 registry = new PlaylistController2(proxy(EventEmitter2.class, emitted, Map.of()),
                proxy(com.bitmovin.player.core.store.PlayerStore2.class, new ArrayList<>(), Map.of()),
                new PlaylistConfig(Arrays.asList(first, second)), new PlayerConfig());
        List<String> built = new ArrayList<>();
        // The factory returns a graph whose single method returns null; only the ids it was called
        // with matter here.
        SourceGraph.Factory factory = (id, emitter, liveConfig) -> {
            built.add(id);
            return () -> null;
        };
        PlaylistComponent playlist = proxy(PlaylistComponent.class, new ArrayList<>(), Map.of("getSourceFactory", factory));

        // Registration happens in this call, in playlist order: a, then b.
        registry.addListener(playlist);

        assertEquals(Arrays.asList("a", "b"), built);
        assertSame(first, registry.getListeners().get(0));
        assertSame(second, registry.getListeners().get(1));
        // emitted.get(1) is the second recorded emitter call. Its args array at [1] holds the
        // SourceAdded for b as its first element, so this relies on exactly one emitter call per
        // source, made in order.
        PlayerEvent.SourceAdded added = (PlayerEvent.SourceAdded) ((Object[]) emitted.get(1)[1])[0];
        assertSame(second, added.source);
        assertEquals(1, added.index);
        // A second addListener with the same component throws IllegalStateException instead of
        // registering the sources again.
        assertThrows(IllegalStateException.class, () -> registry.addListener(playlist));
    }
}
