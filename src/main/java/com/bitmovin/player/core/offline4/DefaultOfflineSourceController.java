package com.bitmovin.player.core.offline4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bitmovin.media3.exoplayer.offline.Download;
import com.bitmovin.media3.exoplayer.offline.DownloadCursor;
import com.bitmovin.media3.exoplayer.offline.DownloadRequest;
import com.bitmovin.player.api.deficiency.OfflineErrorCode;
import com.bitmovin.player.api.event.OfflineEvent;
import com.bitmovin.player.api.offline.OfflineContentManagerListener;
import com.bitmovin.player.api.offline.OfflineSourceConfig;
import com.bitmovin.player.api.offline.options.OfflineContentOptions;
import com.bitmovin.player.core.download.BitmovinDownloadManager;
import com.bitmovin.player.core.drm2.DrmFileStorage;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.offline2.OfflineContentFiles;
import com.bitmovin.player.core.offline3.OfflineDownloadCallback;
import com.bitmovin.player.core.offline3.OfflineDownloadController;
import com.bitmovin.player.core.p1.VideoDownloadHandler;
import com.bitmovin.player.core.tracks.TrackState;
import com.bitmovin.player.offline.OfflineContent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import support.DefaultMessageReporter;

/**
 * The download side of an offline content manager (its OfflineSourceController): the source's download
 * controller (VideoDownloadHandler: progressive sources, the only kind of controller that stands) and the
 * content's download manager. The controller's callback members are heard as its callers use them: onCancelled =
 * the options changed (after preparing, after the manager went idle, on a download's state change), onStarted /
 * onCompleted = a resume / pause took effect, onProgress = the progress in percent, onPaused = 100 % reached,
 * onError = an error, which goes out as OfflineEvent.Error on the manager's emitter. The listener hears on the
 * main thread.
 */
public final class DefaultOfflineSourceController implements OfflineSourceController, OfflineDownloadCallback {
    public final OfflineContent content;
    public final OfflineContentManagerListener listener;
    public final EventEmitter2 emitter;
    public final OfflineDownloadController controller;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DefaultOfflineSourceController(Context context, OfflineContent content, String userAgent, EventEmitter2 emitter,
                                          OfflineContentManagerListener listener) {
        this.content = content;
        this.listener = listener;
        this.emitter = emitter;
        this.controller = new VideoDownloadHandler(context.getApplicationContext(), new DefaultMessageReporter(0), content, userAgent);
        this.controller.callback = this;
    }

    private BitmovinDownloadManager manager() {
        return controller.downloadManager;
    }

    /** Queues the download requests that the options ask for and removes the downloads that they delete. */
    @Override
    public void download(OfflineContentOptions options) {
        for (Object request : controller.getTracks(options)) manager().addDownload((DownloadRequest) request);
        for (Object id : controller.getOptions(options)) manager().removeDownload((String) id);
    }

    @Override
    public void pause() {
        manager().m();
    }

    @Override
    public void start() {
        manager().o();
    }

    /** Removes the content's downloads that have not completed. */
    @Override
    public void cancel() {
        for (Download download : downloads()) {
            if (download.state != Download.STATE_COMPLETED) manager().removeDownload(download.request.id);
        }
    }

    /** Removes every download of the content. */
    @Override
    public void deleteAll() {
        for (Download download : downloads()) manager().removeDownload(download.request.id);
    }

    /** Bytes downloaded for the content. */
    @Override
    public long getSize() {
        long size = 0;
        for (Download download : downloads()) size += download.progress.bytesDownloaded;
        return size;
    }

    /** The source to play the downloaded content from: the content's folder, track states and stored licence. */
    @Override
    public OfflineSourceConfig getSourceConfig() {
        byte[] licence = new DrmFileStorage(OfflineContentFiles.getDrmFile(content)).read();
        return new OfflineSourceConfig(content.sourceConfig.url, content.sourceConfig.type, licence,
                OfflineContentFiles.getDataFile(content), OfflineContentFiles.getNamedDataFile(content), false,
                content.resourceIdentifierCallback);
    }

    @Override
    public void release() {
        controller.release();
    }

    private List<Download> downloads() {
        List<Download> downloads = new ArrayList<>();
        try (DownloadCursor cursor = manager().downloadIndex.getDownloads()) {
            for (int i = 0; cursor.moveToPosition(i); i++) downloads.add(cursor.getDownload());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return downloads;
    }

    private TrackState options() {
        return controller.getStorage();
    }

    @Override
    public void onStarted() {
        mainHandler.post(listener::onResumed);
    }

    @Override
    public void onCompleted() {
        mainHandler.post(listener::onSuspended);
    }

    @Override
    public void onCancelled() {
        if (!controller.prepared) return;
        TrackState options = options();
        mainHandler.post(() -> listener.onOptionsAvailable(options));
    }

    @Override
    public void onError(OfflineErrorCode offlineErrorCode, String str, Exception exc) {
        emitter.dispatch(new OfflineEvent.Error(offlineErrorCode, str != null ? str : offlineErrorCode.name(), exc));
    }

    @Override
    public void onProgress(float f) {
        mainHandler.post(() -> listener.onProgress(f));
    }

    @Override
    public void onPaused() {
        TrackState options = controller.prepared ? options() : null;
        mainHandler.post(() -> listener.onCompleted(options));
    }
}
