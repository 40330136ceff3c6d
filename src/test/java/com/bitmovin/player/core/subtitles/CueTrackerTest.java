/*
 * Checks that CueTracker turns each engine cue group into CueExit events for the cues on screen
 * and CueEnter events for the new ones, mapping each media cue's layout onto the player's Cue
 * fields. The engine proxy only captures the listener the tracker registers, and the test then
 * calls that listener with three groups: one plain cue, one placed cue, and a group with a null
 * list. Playback time is set to 12.5 beforehand, and the first entered cue carries it as its start
 * time.
 */
package com.bitmovin.player.core.subtitles;

import static org.junit.Assert.assertEquals;

import android.os.Handler;
import android.os.Looper;

import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.text.CueGroup;
import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.media.subtitle.Cue;
import com.bitmovin.player.core.events.MainEventEmitter;
import com.bitmovin.player.core.exoplayer.PlayerEngine;
import com.bitmovin.player.core.store.DefaultStore;
import com.bitmovin.player.core.store.MutableStateHolder;
import com.bitmovin.player.core.store.PlaybackStore;
import com.bitmovin.player.core.store.PlayerStore;
import com.bitmovin.player.core.store.SourceMetadataSnapshot;
import com.bitmovin.player.core.store.SourceStateReducer;
import com.bitmovin.player.core.volume.BufferConfig2;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Subtitle cues: the engine's cue groups become CueExit for the shown cues, then CueEnter for the new ones. */
@RunWith(RobolectricTestRunner.class)
public class CueTrackerTest {

    @Test
    public void eachCueGroupExitsTheShownCuesAndEntersTheNewOnesWithTheirLayout() {
        // A one-element array lets the lambda store the listener it receives.
        Player.Listener[] listener = new Player.Listener[1];
        // The media engine is a device stand-in: only the listener registration is looked at.
        PlayerEngine engine = (PlayerEngine) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{PlayerEngine.class}, (proxy, method, args) -> {
                    if (method.getName().equals("addPlayerListener")) listener[0] = (Player.Listener) args[0];
                    return null;
                });
        MainEventEmitter emitter = new MainEventEmitter(new Handler(Looper.getMainLooper()));
        List<Event> events = new ArrayList<>();
        emitter.on(JvmClassMappingKt.getKotlinClass(PlayerEvent.CueEnter.class), e -> { events.add(e); return Unit.INSTANCE; });
        emitter.on(JvmClassMappingKt.getKotlinClass(PlayerEvent.CueExit.class), e -> { events.add(e); return Unit.INSTANCE; });
        // All three holders start null; only playbackTime is set below, through a cast to
        // MutableStateHolder<Double>.
        SourceMetadataSnapshot playback = new SourceMetadataSnapshot(new MutableStateHolder<>(null),
                new MutableStateHolder<>(null), new MutableStateHolder<>(null));
        PlaybackStore store = new PlaybackStore(new PlayerStore(new DefaultStore(),
                new SourceStateReducer(new MutableStateHolder<>(new BufferConfig2(100, true)))), playback);
        ((MutableStateHolder<Double>) playback.playbackTime).update(t -> 12.5);

        // Creating the tracker is enough to register its listener with the engine, so the instance
        // is not kept.
        new CueTracker(store, emitter, engine);
        // An unset cue: line 0.85 as a fraction, position 0.5, both anchored in the middle.
        listener[0].onCues(new CueGroup(Collections.singletonList(new com.bitmovin.media3.common.text.Cue("<b>Hi</b>")), 0));
        // A placed cue: line 2 as a number at its end, position 0.1 at its start, written right to left.
        listener[0].onCues(new CueGroup(Arrays.asList(new com.bitmovin.media3.common.text.Cue("Two", null, null, null,
                2f, 1, 2, 0.1f, 0, 0.8f, -3.4028235E38F, false, 0, 1)), 0));
        // A null cue list gives CueExit for the second cue and enters nothing.
        listener[0].onCues(new CueGroup(null, 0));

        // The four events are: enter Hi, exit Hi, enter Two, exit Two.
        assertEquals(4, events.size());
        Cue first = ((PlayerEvent.CueEnter) events.get(0)).cue;
        assertEquals(12.5, first.startTime, 0.0);
        assertEquals("<b>Hi</b>", first.text);
        assertEquals(0.85f, first.line, 0f);
        assertEquals(Cue.LineType.LineTypeFraction, first.lineType);
        assertEquals(Cue.AnchorType.AnchorTypeMiddle, first.lineAnchor);
        assertEquals(0.5f, first.position, 0f);
        assertEquals(Cue.VerticalType.TypeUnset, first.verticalType);
        // The exit carries a Cue equal to the one that entered.
        assertEquals(first, ((PlayerEvent.CueExit) events.get(1)).cue);
        Cue second = ((PlayerEvent.CueEnter) events.get(2)).cue;
        assertEquals(2f, second.line, 0f);
        assertEquals(Cue.LineType.LineTypeNumber, second.lineType);
        assertEquals(Cue.AnchorType.AnchorTypeEnd, second.lineAnchor);
        assertEquals(Cue.AnchorType.AnchorTypeStart, second.positionAnchor);
        assertEquals(0.8f, second.size, 0f);
        assertEquals(Cue.VerticalType.VerticalTypeRightToLeft, second.verticalType);
        assertEquals(second, ((PlayerEvent.CueExit) events.get(3)).cue);
    }
}
