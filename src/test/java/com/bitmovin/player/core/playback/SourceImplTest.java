/*
 * Tests a SourceImpl that was never attached to a player. Its getters return fallback values, and
 * a setter does nothing but emit a Warning through the source's own emitter. That emitter posts to
 * the main looper, so the test idles it before counting warnings.
 */
package com.bitmovin.player.core.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.source.LoadingState;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.core.events.SourceEventEmitter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A source not attached to a player answers from fallbacks and warns on its setters. */
@RunWith(RobolectricTestRunner.class)
public class SourceImplTest {
    @Test
    public void aDetachedSourceReadsFallbacksAndItsSettersOnlyWarn() {
        SourceEventEmitter emitter = new SourceEventEmitter(new Handler(Looper.getMainLooper()));
        // Built with only an id, a config and an emitter, so the source has no player to delegate
        // to.
        SourceImpl source = new SourceImpl("s1", new SourceConfig("http://127.0.0.1/a.m3u8", SourceType.Hls), emitter);
        // The emitter needs the source and the source needs the emitter, so this link is set after
        // construction.
        emitter.source = source;
        List<SourceEvent.Warning> warnings = new ArrayList<>();
        source.on(JvmClassMappingKt.getKotlinClass(SourceEvent.Warning.class), w -> { warnings.add(w); return Unit.INSTANCE; });

        assertFalse(source.isAttached());
        // The detached fallbacks are a duration of -1.0, Unloaded and an empty list of audio
        // tracks.
        assertEquals(-1.0, source.getDuration(), 0.0);
        assertEquals(LoadingState.Unloaded, source.getLoadingState());
        assertEquals(0, source.getAudioTracks().size());
        // The setter posts a Warning and has no other effect; idling delivers it to the listener
        // registered above.
        source.setAudioTrack("en");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, warnings.size());
        assertEquals(SourceWarningCode.IncorrectApiUsage, warnings.get(0).code);
        // The message names the setter that was called.
        assertEquals("Source is not attached, therefore setAudioTrack has no effect", warnings.get(0).message);
    }
}
