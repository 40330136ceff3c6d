/*
 * Exercises the store layers directly: buffer targets and local volume through PlayerStore, the
 * playback state machine and the Play event through PlaybackStore, and source id removal through
 * DefaultStore. newStore gives each test a fresh PlayerStore, so actions dispatched in one test do
 * not carry into another. State is read back right after each call, with no looper idling, so the
 * tests pass only if these paths update synchronously.
 */
package com.bitmovin.player.core.store;

import static org.junit.Assert.assertEquals;

import android.os.Handler;
import android.os.Looper;

import com.bitmovin.player.api.buffer.BufferType;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.buffer.StoreBufferApi;
import com.bitmovin.player.core.events.MainEventEmitter;
import com.bitmovin.player.core.remote.ConnectionState;
import com.bitmovin.player.core.state2.PlayerState2;
import com.bitmovin.player.core.volume.BufferConfig2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerStoreTest {

    /**
     * The local volume starts at BufferConfig2(100, true), which the first test later moves to
     * (40, false).
     */
    private static PlayerStore newStore() {
        return new PlayerStore(new DefaultStore(), new SourceStateReducer(new MutableStateHolder<>(new BufferConfig2(100, true))));
    }

    @Test
    public void aBufferTargetPullsTheWatermarksDownAndIsIgnoredWhileCasting() {
        PlayerStore store = newStore();
        StoreBufferApi bufferApi = new StoreBufferApi(store);

        // A forward target of 3.0 sets the level to 3.0 and both watermarks to 2.5, below the
        // target.
        bufferApi.setTargetLevel(BufferType.ForwardDuration, 3.0);
        assertEquals(3.0, (Double) store.getState().bufferLevel.getValue(), 0.0);
        assertEquals(2.5, (Double) store.getState().lowBufferWatermark.getValue(), 0.0);
        assertEquals(2.5, (Double) store.getState().highBufferWatermark.getValue(), 0.0);

        // Once the remote connection is Connected, a new target of 20.0 is dropped and the level
        // stays at 3.0.
        store.dispatch(new SessionAction.SetRemoteConnection(ConnectionState.Connected));
        bufferApi.setTargetLevel(BufferType.ForwardDuration, 20.0);
        assertEquals(3.0, (Double) store.getState().bufferLevel.getValue(), 0.0);

        // A muted local volume set above zero unmutes.
        store.dispatch(new SessionAction.SetLocalVolume(40));
        assertEquals(new BufferConfig2(40, false), store.getState().localVolume.getValue());
    }

    @Test
    public void playbackMovesOnlyAlongAllowedTransitionsAndPlayIsEmittedOnce() {
        PlaybackStore store = new PlaybackStore(newStore(), new SourceMetadataSnapshot(
                new MutableStateHolder<>(new ArrayList<String>()), new MutableStateHolder<>(null), new MutableStateHolder<>(0.0)));
        MainEventEmitter emitter = new MainEventEmitter(new Handler(Looper.getMainLooper()));
        List<PlayerEvent.Play> plays = new ArrayList<>();
        emitter.on(JvmClassMappingKt.getKotlinClass(PlayerEvent.Play.class), event -> { plays.add(event); return Unit.INSTANCE; });

        // Going straight from Initial to Playing is refused, and the state stays Initial.
        store.dispatch(new PlaybackAction.UpdatePlayback(PlayerState2.Playing));
        assertEquals(PlayerState2.Initial, store.getPlaybackState().playback.getValue());

        // Called twice, yet the Play listener sees a single event; the later Playing update is
        // then accepted.
        PlaybackStateKt.playAndEmit(store, emitter);
        PlaybackStateKt.playAndEmit(store, emitter);
        store.dispatch(new PlaybackAction.UpdatePlayback(PlayerState2.Playing));
        assertEquals(PlayerState2.Playing, store.getPlaybackState().playback.getValue());
        assertEquals(1, plays.size());
    }

    @Test
    public void removingASourceIdTakesItOutOfTheList() {
        DefaultStore store = new DefaultStore();
        SourceMetadataSnapshot snapshot = new SourceMetadataSnapshot(
                new MutableStateHolder<>(Arrays.asList("a", "b")), new MutableStateHolder<>(null), new MutableStateHolder<>(0.0));
        // The snapshot is made the store's state first, because RemoveSourceId works on the state
        // the store holds.
        store.setState(snapshot);

        // From the list [a, b], removing "a" leaves [b].
        store.dispatch(new PlaybackAction.RemoveSourceId("a"));
        assertEquals(Arrays.asList("b"), snapshot.activeSourceId.getValue());
    }
}
