/*
 * Hands out a new NoOpVrApi on every get call.
 */
package com.bitmovin.player.core.vr;

public final class NoOpVrApiFactory implements eo.c {
    @Override
    public final Object get() {
        return new NoOpVrApi();
    }
}
