/*
 * Returns a new, empty AudioTrackIdStorageImpl on every get() call.
 */
package com.bitmovin.player.core.ads.breaks;

public final class AudioTrackIdStorageFactory implements eo.c {
    @Override
    public final Object get() {
        return new AudioTrackIdStorageImpl();
    }
}
