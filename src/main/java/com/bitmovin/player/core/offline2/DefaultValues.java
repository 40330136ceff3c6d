/*
 * Holds a single shared flags constant whose value is zero.
 */
package com.bitmovin.player.core.offline2;

public final class DefaultValues {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        new DefaultValues();
    }

    private DefaultValues() {
    }
}
