/*
 * Returns a new SyncTimerHolder on every get() call.
 */
package com.bitmovin.player.core.clock;

public final class SyncTimerHolderFactory implements eo.c {
    @Override
    public final Object get() {
        return new SyncTimerHolder();
    }
}
