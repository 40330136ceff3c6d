package com.bitmovin.player.core.exoplayer;

import com.bitmovin.media3.exoplayer.DefaultLoadControl;
import com.bitmovin.media3.exoplayer.upstream.DefaultAllocator;

/**
 * Load control that can veto all further loading while other load decisions stay with
 * DefaultLoadControl.
 */
public class GatedLoadControl extends DefaultLoadControl {
    // While false, loading never continues.
    public boolean loadingEnabled = true;
    // The startup (target, min) and restart (max) levels the buffer controller mirrors from the store, in us.
    public long targetBufferLevelUs, minBufferLevelUs, maxBufferLevelUs;
    // Whether a reset also releases the allocator's memory (set by the buffer controller).
    public boolean allocatorRelease;

    public final void setAllocatorRelease(boolean release) {
        this.allocatorRelease = release;
    }

    public GatedLoadControl() {
        super(new DefaultAllocator(), true);
    }

    @Override
    public final boolean d(float playbackSpeed, long playbackPositionUs, long bufferedDurationUs) {
        // The flag is checked first, so the base policy is not consulted while loading is switched
        // off.
        return this.loadingEnabled && super.d(playbackSpeed, playbackPositionUs, bufferedDurationUs);
    }

    @Override
    public final void l(boolean resetAllocator) {
        super.l(resetAllocator);
    }
}
