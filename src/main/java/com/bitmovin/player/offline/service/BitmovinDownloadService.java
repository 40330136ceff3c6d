package com.bitmovin.player.offline.service;

import com.bitmovin.media3.exoplayer.offline.DownloadService;
import com.bitmovin.media3.exoplayer.scheduler.Requirements;
import com.bitmovin.player.core.offline4.OfflineDownloadController;

/**
 * The player's download service (the compiled `b_2`; the app starts it, LicenseValidatedHandler starts it again once
 * the licence is granted). On creation it checks the player licence for downloads (offline4 OfflineDownloadController),
 * which the download managers wait behind; its notifications go to the channel CHANNEL_ID (a name chosen here).
 * Also the requirements downloads wait for when the app sets none (a network connection).
 */
public class BitmovinDownloadService extends DownloadService {
    public static final Requirements DEFAULT_REQUIREMENTS = new Requirements(Requirements.NETWORK);
    public static final String CHANNEL_ID = "player_downloads";
    public OfflineDownloadController licenceCheck;

    public BitmovinDownloadService() {
        super(1, CHANNEL_ID);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        licenceCheck = new OfflineDownloadController(this, this, CHANNEL_ID);
    }
}
