package com.bitmovin.player.util;

/** Flags the player writes Parcelables with. */
public final class ParcelUtil {
    public static final int DEFAULT_FLAGS = 0;

    private ParcelUtil() {
    }
}
