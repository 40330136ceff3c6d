package com.bitmovin.player.offline.service;

import android.app.Notification;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.bitmovin.media3.exoplayer.offline.Download;
import com.bitmovin.media3.exoplayer.offline.DownloadService;
import com.bitmovin.media3.exoplayer.scheduler.Requirements;
import com.bitmovin.player.core.offline4.OfflineDownloadController;
import com.cellit.cellitnews.wrgb.R;

import java.util.List;

import offline.download.ForegroundUpdater;

/**
 * The player's download service (the compiled `b_2`; the app starts it, LicenseValidatedHandler starts it again once
 * the licence is granted). On creation it checks the player licence for downloads (offline4 OfflineDownloadController),
 * which the download managers wait behind; started, it keeps a foreground notification of the managers' downloads
 * (offline/download ForegroundUpdater) on the channel CHANNEL_ID (a name chosen here).
 * Also the requirements downloads wait for when the app sets none (a network connection).
 */
public class BitmovinDownloadService extends DownloadService {
    public static final Requirements DEFAULT_REQUIREMENTS = new Requirements(Requirements.NETWORK);
    public static final String CHANNEL_ID = "player_downloads";
    public OfflineDownloadController licenceCheck;
    private final ForegroundUpdater updater = new ForegroundUpdater(this);

    public BitmovinDownloadService() {
        super(1, CHANNEL_ID);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        licenceCheck = new OfflineDownloadController(this, this, CHANNEL_ID);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        updater.startPeriodicUpdates();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        updater.stopPeriodicUpdates();
        super.onDestroy();
    }

    /** The foreground notification: how many downloads the managers hold. */
    public Notification e(List<Download> downloads) {
        return new NotificationCompat.Builder(this, CHANNEL_ID).setSmallIcon(R.drawable.bmp_legacy_controls_play)
                .setContentTitle("Downloads").setContentText(downloads.size() + " downloads").build();
    }
}
