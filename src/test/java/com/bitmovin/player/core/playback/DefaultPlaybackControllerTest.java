/*
 * Tests DefaultPlaybackController by building it from dynamic proxies, one per collaborator. Each
 * proxy answers a method by looking its name up in a fixed map and logs the call name with its
 * arguments into one shared list. The proxies also capture the listener passed to any method named
 * "on" and the arguments of the latest call. The DVR test fires that captured listener to simulate
 * the event, and the speed test compares those latest arguments. Each test clears the log after
 * setup, so the assertions see only calls made by the actions under test.
 */
package com.bitmovin.player.core.playback;

import static org.junit.Assert.assertEquals;

import com.bitmovin.media3.common.PlaybackParameters;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.exoplayer.PlayerEngine;
import com.bitmovin.player.core.livesync.SeekService;
import com.bitmovin.player.core.store.MutableStateHolder;
import com.bitmovin.player.core.store.PlayerStore2;
import com.bitmovin.player.core.store.SourceMetadataSnapshot;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import com.bitmovin.player.core.state2.PlayerState2;
import com.bitmovin.player.core.store.SourceStateReducer;
import com.bitmovin.player.core.volume.BufferConfig2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The playback controller's rules: speed changes keep the pitch and ignore non-positive speeds; after the DVR window
 * was exceeded, the next play() jumps back to the live edge once (at once while the playback is active). */
@RunWith(RobolectricTestRunner.class)
public class DefaultPlaybackControllerTest {
    /**
     * Shared log of every proxied call across all collaborators, kept in call order. Each entry is
     * the method name plus its stringified arguments, e.g. "seekTo[0.0, true, null]". The DVR test
     * compares the whole list, so both the order and the exact formatting matter.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Set from args[1] of the latest call to any proxied method named "on". It stays null unless
     * the controller registers through such a method while it is being constructed, and the DVR
     * test invokes it directly.
     */
    private Function1<Object, ?> dvrListener;
    /**
     * Arguments of the most recent call on any proxy, overwritten on every call; it is null for
     * parameterless methods.
     */
    private Object[] lastArgs;

    /**
     * Unlisted methods get null back from the map lookup. So a method with a primitive return type
     * that the controller calls needs an entry in the map, or unboxing the null fails.
     */
    @SuppressWarnings("unchecked")
    private <T> T proxy(Class<T> type, Map<String, Object> answers) {
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{type}, (p, m, args) -> {
            // Any method named "on", on any proxy, is taken as a listener registration that has
            // the listener as its second argument.
            if (m.getName().equals("on")) dvrListener = (Function1<Object, ?>) args[1];
            lastArgs = args;
            // For parameterless methods args is null, so only the name is logged; String.valueOf
            // renders null arguments as "null".
            calls.add(m.getName() + (args == null ? "" : Arrays.stream(args).map(String::valueOf).collect(Collectors.toList())));
            return answers.get(m.getName());
        });
    }

    /**
     * All three holders start out null. The store proxy hands out this same object from
     * getPlaybackState, so setting its playback flow in a test changes what the controller reads.
     */
    private final SourceMetadataSnapshot snapshot = new SourceMetadataSnapshot(new MutableStateHolder(null), new MutableStateHolder(null), new MutableStateHolder(null));

    /**
     * The scope runs on the unconfined dispatcher, so coroutine work started by the controller
     * runs at once on the calling thread, without idling a looper. The engine reports speed 1 and
     * pitch 1.5, which lets the speed test see whether the pitch survives.
     */
    private DefaultPlaybackController controller() {
        return new DefaultPlaybackController(
                proxy(ScopeProvider.class, Map.of("createScope", CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()))),
                proxy(PlayerStore2.class, Map.of("getPlaybackState", snapshot,
                        "getPlayerState", new SourceStateReducer(new MutableStateHolder<>(new BufferConfig2(100, false))))), proxy(EventEmitter2.class, Map.of()),
                proxy(PlayerConfigService.class, Map.of("getPlayerConfig", new PlayerConfig())),
                proxy(PlayerEngine.class, Map.of("getPlaybackParameters", new PlaybackParameters(1f, 1.5f))),
                proxy(SourceProvider.class, Map.of()), proxy(TimeShiftService.class, Map.of()), proxy(SeekService.class, Map.of()));
    }

    @Test
    public void speedKeepsThePitchAndIgnoresNonPositiveSpeeds() {
        DefaultPlaybackController controller = controller();
        calls.clear();
        // Sets speed 2, then 0; the 0 must change nothing, so both the speed and the call count
        // reflect only the first call.
        controller.setPlaybackSpeed(2f);
        controller.setPlaybackSpeed(0f);
        assertEquals(2f, controller.getPlaybackSpeed(), 0f);
        assertEquals(2, calls.size());
        // The last proxied call received speed 2 together with the pitch 1.5 read from the engine.
        assertEquals(new PlaybackParameters(2f, 1.5f), lastArgs[0]);
    }

    @Test
    public void playAfterTheDvrWindowWasExceededJumpsToTheLiveEdgeOnce() {
        DefaultPlaybackController controller = controller();
        // The snapshot's playback holder is still null here, so playback is not active and the
        // jump back to the live edge is held until the next play().
        dvrListener.invoke(new PlayerEvent.DvrWindowExceeded());
        calls.clear();
        controller.play();
        controller.play();
        // The first play() sets play-when-ready and then seeks to 0.0. The second play() only sets
        // play-when-ready, because the pending jump was used up.
        assertEquals(Arrays.asList("setPlayWhenReady[true]", "seekTo[0.0, true, null]", "setPlayWhenReady[true]"), calls);
        // While the playback is active, the jump is made at once.
        snapshot.playback.getFlow().setValue(PlayerState2.Playing);
        calls.clear();
        // With the playback now Playing, the event alone makes the controller read the playback
        // state and seek, with no play() call in between.
        dvrListener.invoke(new PlayerEvent.DvrWindowExceeded());
        assertEquals(Arrays.asList("getPlaybackState", "seekTo[0.0, true, null]"), calls);
    }
}
