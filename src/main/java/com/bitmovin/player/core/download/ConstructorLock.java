/*
 * Holds no state; its int constructor ignores the argument and calls the private one.
 */
package com.bitmovin.player.core.download;

public final class ConstructorLock {
    private ConstructorLock() {
    }

    public ConstructorLock(int marker) {
        this();
    }
}
