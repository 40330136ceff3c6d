package com.bitmovin.player.offline.service;

import com.bitmovin.media3.exoplayer.scheduler.Requirements;

/**
 * The player's download service: here only what the code reads of it, the requirements downloads wait for when
 * the app sets none (a network connection).
 */
public final class BitmovinDownloadService {
    public static final Requirements DEFAULT_REQUIREMENTS = new Requirements(Requirements.NETWORK);

    private BitmovinDownloadService() {
    }
}
