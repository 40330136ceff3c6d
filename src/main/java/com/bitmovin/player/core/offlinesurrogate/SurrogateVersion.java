package com.bitmovin.player.core.offlinesurrogate;

/** Version of the stored offline content form (OfflineContentSurrogate.version). */
public final class SurrogateVersion {
    public static final int VERSION = 0;

    private SurrogateVersion() {
    }
}
