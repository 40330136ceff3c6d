/*
 * Tests two trackers that turn playback state into controller calls, events and store updates. In
 * the first two tests, playback updates are dispatched into a real PlaybackStore and
 * PlaybackStateTracker's calls on a proxied PlaybackController are recorded by method name. The
 * main looper is idled so that posted events and collected states arrive in order. The third test
 * drives PlaybackStateTracker2 from a proxied engine with fixed answers and reads back the
 * playback state the tracker writes into the store.
 */
package com.bitmovin.player.core.playback;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.base.coroutines.ScopeProviderImpl;
import com.bitmovin.player.core.events.MainEventEmitter;
import com.bitmovin.player.core.exoplayer.PlayerEngine;
import com.bitmovin.player.core.livesync.PlaybackTimeTranslator;
import com.bitmovin.player.core.state2.PlaybackSuppressionReason;
import com.bitmovin.player.core.state2.PlayerState2;
import com.bitmovin.player.core.store.DefaultStore;
import com.bitmovin.player.core.store.MutableStateHolder;
import com.bitmovin.player.core.store.PlaybackAction;
import com.bitmovin.player.core.store.PlaybackStore;
import com.bitmovin.player.core.store.PlayerStore;
import com.bitmovin.player.core.store.SourceMetadataSnapshot;
import com.bitmovin.player.core.store.SourceStateReducer;
import com.bitmovin.player.core.volume.BufferConfig2;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The playlist graph's playback state tracker: store playback states drive the active service and the stall events. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackStateTrackerTest {
    @Test
    public void aStallThatBeganWhilePlayingEndsWithStallEndedAlone() {
        // The store starts with an empty list of source ids.
        PlaybackStore store = new PlaybackStore(new PlayerStore(new DefaultStore(),
                new SourceStateReducer(new MutableStateHolder<>(new BufferConfig2(100, true)))),
                new SourceMetadataSnapshot(new MutableStateHolder<>(new ArrayList<String>()), new MutableStateHolder<>(null), new MutableStateHolder<>(0.0)));
        // The emitter posts through a main-looper handler, so listeners receive events only when
        // the looper is idled.
        MainEventEmitter emitter = new MainEventEmitter(new Handler(Looper.getMainLooper()));
        List<Object> seen = new ArrayList<>();
        // Events are recorded by their simple class name into the same list as the controller
        // calls, so the list shows calls and events interleaved in their real order.
        for (Class<? extends Event> c : Arrays.asList(PlayerEvent.Playing.class, PlayerEvent.StallStarted.class, PlayerEvent.StallEnded.class)) {
            emitter.on(kotlin.jvm.JvmClassMappingKt.getKotlinClass(c), e -> { seen.add(e.getClass().getSimpleName()); return Unit.INSTANCE; });
        }
        // Every controller method records its name and returns null.
        PlaybackController local = (PlaybackController) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{PlaybackController.class}, (p, m, a) -> { seen.add(m.getName()); return null; });
        PlaybackTimeTranslator time = (PlaybackTimeTranslator) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{PlaybackTimeTranslator.class}, (p, m, a) -> null);
        // The tracker is not kept; its reactions below show that it subscribes to the store and
        // wires the emitter and controller while it is being built. Null is passed as its fifth
        // argument.
        new PlaybackStateTracker(new ScopeProviderImpl(), store, emitter, local, null, time);

        // Idling after each update finishes one state's reactions before the next state is
        // dispatched.
        for (PlayerState2 state : Arrays.asList(PlayerState2.Play, PlayerState2.Playing, PlayerState2.Stalled, PlayerState2.Playing)) {
            store.dispatch(new PlaybackAction.UpdatePlayback(state));
            shadowOf(Looper.getMainLooper()).idle();
        }
        // There is only one Playing event: the return from Stalled to Playing gives a play call
        // and StallEnded, not a second Playing.
        assertEquals(Arrays.asList("play", "play", "Playing", "StallStarted", "play", "StallEnded"), seen);
    }

    @Test
    public void aPauseAfterASuppressionEndedPausesTheActiveService() {
        PlaybackStore store = new PlaybackStore(new PlayerStore(new DefaultStore(),
                new SourceStateReducer(new MutableStateHolder<>(new BufferConfig2(100, true)))),
                new SourceMetadataSnapshot(new MutableStateHolder<>(new ArrayList<String>()), new MutableStateHolder<>(null), new MutableStateHolder<>(0.0)));
        List<String> calls = new ArrayList<>();
        // Only the last recorded controller call is checked below.
        PlaybackController local = (PlaybackController) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{PlaybackController.class}, (p, m, a) -> { calls.add(m.getName()); return null; });
        PlaybackTimeTranslator time = (PlaybackTimeTranslator) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{PlaybackTimeTranslator.class}, (p, m, a) -> null);
        new PlaybackStateTracker(new ScopeProviderImpl(), store, new MainEventEmitter(new Handler(Looper.getMainLooper())), local, null, time);

        // These three actions are dispatched without idling, so the tracker first acts on them at
        // the idle after the return to Play.
        store.dispatch(new PlaybackAction.UpdatePlayback(PlayerState2.Play));
        store.dispatch(new PlaybackAction.UpdatePlayback(PlayerState2.Playing));
        store.dispatch(new PlaybackAction.SetPlaybackSuppressed(PlaybackSuppressionReason.TransientAudioFocusLoss));
        // The audio focus comes back and playback goes on; the user then pauses.
        store.dispatch(new PlaybackAction.UpdatePlayback(PlayerState2.Play));
        shadowOf(Looper.getMainLooper()).idle();
        // Paused comes after the suppression has ended with the return to Play.
        store.dispatch(new PlaybackAction.UpdatePlayback(PlayerState2.Paused));
        shadowOf(Looper.getMainLooper()).idle();
        // The pause still reaches the active service after the earlier suppression.
        assertEquals("pause", calls.get(calls.size() - 1));
    }

    @Test
    public void aSuppressionEndingWhileTheEngineShouldPlayResumesPlaying() {
        PlaybackStore store = new PlaybackStore(new PlayerStore(new DefaultStore(),
                new SourceStateReducer(new MutableStateHolder<>(new BufferConfig2(100, true)))),
                new SourceMetadataSnapshot(new MutableStateHolder<>(new ArrayList<String>()), new MutableStateHolder<>(null), new MutableStateHolder<>(0.0)));
        // Ready and meant to play, but not playing yet: the suppression has just ended.
        PlayerEngine engine = (PlayerEngine) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{PlayerEngine.class}, (p, m, a) -> {
            // Every engine method without a case returns null.
            switch (m.getName()) {
                case "getPlaybackState": return 3;
                case "getPlaybackSuppressionReason": return 0;
                case "getPlayWhenReady": return true;
                case "isPlaying": return false;
                default: return null;
            }
        });
        // Built directly from the store, an emitter and the proxied engine, with no scope
        // provider.
        PlaybackStateTracker2 tracker = new PlaybackStateTracker2(store, new MainEventEmitter(new Handler(Looper.getMainLooper())), engine);

        // The tracker's listener is invoked directly, because the proxied engine never calls back.
        // The tracker can only learn the state from the engine's answers above.
        tracker.listener.U(0);
        shadowOf(Looper.getMainLooper()).idle();
        // The result is Playing even though isPlaying is false, which is the state those answers
        // make the tracker derive.
        assertEquals(PlayerState2.Playing, store.getPlaybackState().playback.getValue());
    }
}
