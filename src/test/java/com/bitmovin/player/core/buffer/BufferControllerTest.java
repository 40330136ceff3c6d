/*
 * One Robolectric test gives BufferController a PlaybackStore and a fresh GatedLoadControl, then
 * checks after each main-looper idle that the load control's values follow the store. Session
 * buffer levels in seconds are expected back multiplied by 1,000,000, so 30.0 becomes 30_000_000.
 * While the active-ad-break flag is set, the load control's d call answers false; it answers true
 * once the flag is cleared. The controller is disposed at the end.
 */
package com.bitmovin.player.core.buffer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bitmovin.player.base.coroutines.ScopeProviderImpl;
import com.bitmovin.player.core.exoplayer.GatedLoadControl;
import com.bitmovin.player.core.store.DefaultStore;
import com.bitmovin.player.core.store.MutableStateHolder;
import com.bitmovin.player.core.store.PlaybackAction;
import com.bitmovin.player.core.store.PlaybackStore;
import com.bitmovin.player.core.store.PlayerStore;
import com.bitmovin.player.core.store.SessionAction;
import com.bitmovin.player.core.store.SourceMetadataSnapshot;
import com.bitmovin.player.core.store.SourceStateReducer;
import com.bitmovin.player.core.volume.BufferConfig2;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The playlist graph's buffer controller mirrors the store's buffer levels into the load control and gates loading during ad breaks. */
@RunWith(RobolectricTestRunner.class)
public class BufferControllerTest {
    @Test
    public void storeLevelsAndAdBreaksReachTheLoadControl() {
        PlaybackStore store = new PlaybackStore(new PlayerStore(new DefaultStore(),
                new SourceStateReducer(new MutableStateHolder<>(new BufferConfig2(100, false)))),
                new SourceMetadataSnapshot(new MutableStateHolder<>(new ArrayList<String>()), new MutableStateHolder<>(null), new MutableStateHolder<>(0.0)));
        GatedLoadControl loadControl = new GatedLoadControl();
        BufferController controller = new BufferController(new ScopeProviderImpl(), store, loadControl);
        // The seeded values are only checked after this idle, so the controller's first sync is
        // allowed to run through the looper.
        shadowOf(Looper.getMainLooper()).idle();
        // Seeded from the session state's defaults: forward target 50 s, startup threshold 2.5 s.
        assertEquals(50_000_000L, loadControl.c);
        assertEquals(2_500_000L, loadControl.minBufferLevelUs);
        store.dispatch(new SessionAction.SetForwardTargetBufferLevel(30.0));
        store.dispatch(new SessionAction.SetBackwardTargetBufferLevel(10.0));
        store.dispatch(new PlaybackAction.SetActiveAdBreak(true));
        shadowOf(Looper.getMainLooper()).idle();
        // 30.0 × 1,000,000 = 30_000_000, and the backward level of 10.0 gives 10_000_000.
        assertEquals(30_000_000L, loadControl.c);
        assertEquals(10_000_000L, loadControl.h);
        // Both d calls use the same arguments (1f, 0L, 0L), so only the ad-break flag differs
        // between the false and the true answer.
        assertFalse(loadControl.d(1f, 0L, 0L));
        store.dispatch(new PlaybackAction.SetActiveAdBreak(false));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(loadControl.d(1f, 0L, 0L));
        controller.dispose();
    }
}
