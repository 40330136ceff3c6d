/*
 * Supplies a new GatedLoadControl, which takes no dependencies, on every get() call.
 */
package com.bitmovin.player.core.exoplayer;

public final class GatedLoadControlFactory implements di.Factory {
    @Override
    public final Object get() {
        return new GatedLoadControl();
    }
}
