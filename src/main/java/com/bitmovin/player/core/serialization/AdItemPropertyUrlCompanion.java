/*
 * Stateless holder: the public constructor ignores its int argument and delegates to the private
 * one.
 */
package com.bitmovin.player.core.serialization;

public final class AdItemPropertyUrlCompanion {
    public AdItemPropertyUrlCompanion(int marker) {
        this();
    }

    private AdItemPropertyUrlCompanion() {
    }
}
