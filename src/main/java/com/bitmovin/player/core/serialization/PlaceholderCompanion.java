/*
 * Holds no state or methods; the int constructor ignores its argument and calls the private one.
 */
package com.bitmovin.player.core.serialization;

public final class PlaceholderCompanion {
    private PlaceholderCompanion() {
    }

    public PlaceholderCompanion(int i) {
        this();
    }
}
