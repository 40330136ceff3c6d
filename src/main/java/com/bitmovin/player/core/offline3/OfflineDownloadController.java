/*
 * Ties one piece of offline content to a download manager. The constructor builds a cache-backed
 * data source, lets the subclass create the DownloadHelper, registers listeners and starts
 * preparation on a dedicated handler thread; the outcome arrives through DownloadHelperCallback.
 * Manager events then flow through DownloadManagerListener into onDownloadChanged and
 * onDownloadRemoved, which maintain the DownloadProgressReporter's tracked ids and start or stop
 * its scheduled updates. A ReentrantReadWriteLock guards the released flag: callbacks run under
 * the read lock, and release() takes the write lock to unregister everything and stop both
 * threads.
 */
package com.bitmovin.player.core.offline3;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;

import com.bitmovin.media3.exoplayer.offline.DownloadCursor;
import com.bitmovin.player.core.errors.MessageReporter;

import com.bitmovin.media3.common.StreamKey;
import com.bitmovin.media3.datasource.cache.CacheDataSource;
import com.bitmovin.media3.exoplayer.offline.Download;
import com.bitmovin.media3.exoplayer.offline.DownloadHelper;
import com.bitmovin.media3.exoplayer.offline.DownloadRequest;
import com.bitmovin.player.api.deficiency.OfflineErrorCode;
import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack;
import com.bitmovin.player.api.offline.ResourceIdentifierCallback;
import com.bitmovin.player.api.offline.options.OfflineContentOptions;
import com.bitmovin.player.api.offline.options.OfflineOptionEntry;
import com.bitmovin.player.api.offline.options.OfflineOptionEntryAction;
import com.bitmovin.player.api.offline.options.OfflineOptionEntryState;
import com.bitmovin.player.core.download.BitmovinDownloadManager;
import com.bitmovin.player.core.download3.TrackEntry;
import com.bitmovin.player.core.download3.TrackStateStore;
import com.bitmovin.player.core.http.BitmovinHttpDataSourceFactory;
import com.bitmovin.player.core.http.TrackingDataSourceFactory;
import com.bitmovin.player.core.offline2.OfflineContentFiles;
import com.bitmovin.player.core.offline2.OfflineContentSerializer;
import com.bitmovin.player.core.offline2.SourceTypeHandlers;
import com.bitmovin.player.core.sources.UriUtils;
import com.bitmovin.player.offline.OfflineContent;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import ko.r_2;
import kotlin.collections.CollectionsKt;

/**
 * Base class for offline download controllers.
 */
public abstract class OfflineDownloadController implements OfflineOptionsProvider {
    public final OfflineContent offlineContent;
    public final String downloadType;
    public final Uri uri;
    public final BitmovinDownloadManager downloadManager;
    public final DownloadHelper downloadHelper;
    public final TrackStateStore trackStateStore;
    /**
     * The read side is taken by each callback class, and only release() takes the write side, so
     * no locked callback is midway when released flips.
     */
    public final ReentrantReadWriteLock stateLock;
    public final DownloadProgressReporter stateTracker;
    public final HandlerThread ioThread;
    public final Handler handler;
    public final OfflineStateListener offlineStateListener;
    public final DownloadManagerListener downloadListener;
    public final DownloadHelperCallback helperCallback;

    public OfflineOptionEntryState offlineState;
    public OfflineDownloadCallback callback;
    /**
     * Set by a successful preparation and cleared by a preparation error; it gates the
     * ControllerTask post in DownloadManagerListener.b.
     */
    public boolean prepared;
    public boolean failed;
    /**
     * Toggled only by OfflineStateListener, so onStarted and onCompleted fire once per transition.
     */
    public boolean suspended;
    /**
     * Once true, the locked callbacks return without acting, and a second release() returns early.
     */
    public boolean released;
    /** The value of the last track entry of the kept kind (ActionDispatcher kind 6). */
    public Object k;

    public abstract void onTrackStatesLoaded(TrackEntry[] entries);

    public abstract void initialize();

    public abstract DownloadHelper createDownloadHelper(Context context, CacheDataSource.Factory cacheDataSourceFactory);

    /**
     * createDownloadHelper and initialize are called from this constructor, so subclass
     * implementations run before any subclass field initializer or constructor body and must not
     * rely on subclass fields.
     */
    public OfflineDownloadController(
            OfflineContent offlineContent,
            String mimeType,
            Context context,
            String downloadType,
            MessageReporter vmListeners) {
        this.offlineContent = offlineContent;
        this.downloadType = downloadType;

        TrackingDataSourceFactory trackingDataSourceFactory = new TrackingDataSourceFactory(
                context,
                null,
                new BitmovinHttpDataSourceFactory(mimeType, vmListeners));

        CacheDataSource.Factory cacheDataSourceFactory = new CacheDataSource.Factory();
        cacheDataSourceFactory.a = SimpleCacheProvider.INSTANCE.getCache(context, OfflineContentFiles.getDataFile(offlineContent));
        cacheDataSourceFactory.f = trackingDataSourceFactory;

        ResourceIdentifierCallback resourceIdentifierCallback = offlineContent.Y;
        if (resourceIdentifierCallback != null) {
            // With a ResourceIdentifierCallback configured, each request's cache key comes from
            // the data spec's key, or from its URI string when the key is null.
            cacheDataSourceFactory.d = dataSpec -> resourceIdentifierCallback.resourceIdentifier(dataSpec.key != null ? dataSpec.key : dataSpec.uri.toString());
        }

        uri = UriUtils.toUri(offlineContent.sourceConfig.url);

        downloadHelper = createDownloadHelper(context, cacheDataSourceFactory);

        trackStateStore = new TrackStateStore(OfflineContentFiles.getNamedDataFile(offlineContent));
        stateLock = new ReentrantReadWriteLock();
        offlineState = OfflineOptionEntryState.NotDownloaded;

        downloadManager = OfflineManagerRegistry.getOrCreateManager(context, vmListeners, offlineContent, mimeType);
        stateTracker = new DownloadProgressReporter(downloadManager);

        ioThread = new HandlerThread("trackStateIOHandler");
        offlineStateListener = new OfflineStateListener(this);
        downloadListener = new DownloadManagerListener(this);
        helperCallback = new DownloadHelperCallback(this);

        // getLooper returns null on a thread that has not started, so the Handler is built only
        // after start().
        ioThread.start();
        handler = new Handler(ioThread.getLooper());

        downloadManager.listeners.add(offlineStateListener);
        downloadManager.Z.add(downloadListener);

        // Progress goes to the callback; 100 % or more counts as finished: the callback hears it and the reporter
        // stops and forgets its downloads.
        stateTracker.callback = progress -> {
            float value = ((Number) progress).floatValue();
            if (callback != null) callback.onProgress(value);
            if (value >= 100.0f) {
                if (callback != null) callback.onPaused();
                synchronized (stateTracker) {
                    stateTracker.scheduled = false;
                    stateTracker.backgroundHandler.removeCallbacks(stateTracker);
                    stateTracker.trackedStates = r_2.x;
                }
            }
            return kotlin.Unit.INSTANCE;
        };

        // Start actual content preparation
        handler.post(() -> downloadHelper.prepare(helperCallback));
        // initialize runs on the calling thread right after the post, so it may run before, during
        // or after prepare on ioThread.
        initialize();
    }

    @Override
    public List getTracks(OfflineContentOptions options) {
        // Only a Download action on a configured thumbnail track yields a request. That request's
        // id is the content path followed by "thumb", it points at the thumbnail URL, and it is
        // given "text/vtt" and the serialized offline content. Every other case returns r_2.x.
        ThumbnailTrack thumbnailTrack = offlineContent.sourceConfig.thumbnailTrack;
        OfflineOptionEntry optionEntry = options.getThumbnailOption();

        if (optionEntry == null || thumbnailTrack == null) {
            return r_2.x;
        }

        byte[] serialized = OfflineContentSerializer.serialize(offlineContent);

        OfflineOptionEntryAction action = optionEntry.getAction();
        if (action == null) {
            return r_2.x;
        }

        switch (action) {
            case Download:
                DownloadRequest.Builder builder = new DownloadRequest.Builder(
                        OfflineContentFiles.getContentPath(offlineContent).concat("thumb"), Uri.parse(thumbnailTrack.url));
                builder.b("text/vtt");
                builder.g = serialized;

                return java.util.Collections.singletonList(builder.build());
            default:
                return r_2.x;
        }
    }

    @Override
    public List getOptions(OfflineContentOptions options) {
        ThumbnailTrack thumbnailTrack = offlineContent.sourceConfig.thumbnailTrack;
        OfflineOptionEntry optionEntry = options.getThumbnailOption();

        if (optionEntry == null || thumbnailTrack == null) {
            return r_2.x;
        }

        OfflineOptionEntryAction action = optionEntry.getAction();
        if (action == null) {
            return r_2.x;
        }

        switch (action) {
            case Delete:
                return java.util.Collections.singletonList("thumb");
            default:
                return r_2.x;
        }
    }

    /**
     * Converts {@link StreamKey} into internal stream id.
     *
     * @param streamKey A stream key.
     * @return A resolved identifier.
     */
    public final String streamKeyToId(StreamKey streamKey) {
        // Example: a key whose x, y and X are 0, 1 and 2 gives the content path followed directly
        // by "0:1:2", with no separator.
        String sub = streamKey.x + ":" + streamKey.y + ":" + streamKey.X;
        String path = OfflineContentFiles.getContentPath(offlineContent);

        return path + sub;
    }

    public void onDownloadChanged(Download download) {
        int state = download.b;
        // Queued, downloading or removing downloads are tracked for progress updates
        if (state == 0 || state == 2 || state == 5) {
            DownloadProgressReporter tracker = stateTracker;
            // download.a.x is the tracking key. trackedStates is replaced by a new collection
            // rather than mutated, and the contains check keeps each id in it only once.
            String id = download.a.x;
            synchronized (tracker) {
                if (!tracker.trackedStates.contains(id)) {
                    tracker.trackedStates = CollectionsKt.plus((Collection) tracker.trackedStates, id);
                }
            }
        }

        // If any download is still active, updates are marked scheduled and one runs now.
        // Otherwise the schedule is cancelled, and one last update still runs outside the
        // tracker's lock.
        if (stateTracker.hasActiveDownloads()) {
            DownloadProgressReporter tracker = stateTracker;
            synchronized (tracker) {
                tracker.scheduled = true;
                tracker.updateProgress();
            }
        } else {
            DownloadProgressReporter tracker = stateTracker;
            synchronized (tracker) {
                tracker.scheduled = false;
                tracker.backgroundHandler.removeCallbacks(tracker);
            }
            stateTracker.updateProgress();
        }
    }

    /**
     * Unlike onDownloadChanged, this triggers no final progress update after cancelling the
     * schedule.
     */
    public void onDownloadRemoved(Download download) {
        DownloadProgressReporter tracker = stateTracker;
        String id = download.a.x;
        synchronized (tracker) {
            if (tracker.trackedStates.contains(id)) {
                tracker.trackedStates = CollectionsKt.minus((Iterable) tracker.trackedStates, id);
            }
        }

        if (!stateTracker.hasActiveDownloads()) {
            synchronized (tracker) {
                tracker.scheduled = false;
                tracker.backgroundHandler.removeCallbacks(tracker);
            }
        }
    }

    /**
     * On a read failure, the store's absolute path becomes the message of a FileAccessDenied
     * error, and onTrackStatesLoaded is skipped.
     */
    public final void loadTrackStates() {
        TrackEntry[] states;
        try {
            states = trackStateStore.read(SourceTypeHandlers.sourceTypeHandlers);
        }
        catch (Exception e) {
            // read() rethrows its IOException undeclared, so it is caught as Exception here.
            String filePath = new File(trackStateStore.file.getAbsolutePath()).getAbsolutePath();
            if (callback != null) callback.onError(OfflineErrorCode.FileAccessDenied, filePath, null);
            return;
        }

        onTrackStatesLoaded(states);
    }

    /**
     * Replays each indexed download through the listener, so failed ones raise errors and the rest
     * can enter progress tracking. An empty index returns at once, and an IOException is only
     * printed. The listener takes the read lock again, which is allowed because the read lock is
     * reentrant.
     */
    public final void loadDownloads() {
        try (DownloadCursor cursor = downloadManager.downloadIndex.getDownloads()) {
            if (!cursor.moveToPosition(0)) return;

            do {
                Download download = cursor.getDownload();
                downloadListener.onDownloadChanged(downloadManager, download, null);
            } while (cursor.moveToNext());
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void release() {
        // A ReentrantReadWriteLock cannot upgrade a read lock, so the thread's read holds are
        // dropped before writeLock() and restored in finally; holdCount is 0 if the thread already
        // holds the write lock. Example: with two read holds, it unlocks twice, locks write,
        // relocks read twice, then unlocks write.
        ReentrantReadWriteLock.ReadLock readLock = stateLock.readLock();
        int holdCount = stateLock.getWriteHoldCount() == 0
                ? stateLock.getReadHoldCount()
                : 0;

        for (int i = 0; i < holdCount; i++) {
            readLock.unlock();
        }

        ReentrantReadWriteLock.WriteLock writeLock = stateLock.writeLock();
        writeLock.lock();

        try {
            if (released) return;

            released = true;
            // Clearing callback also silences OfflineStateListener, which checks neither the lock
            // nor released.
            callback = null;

            downloadManager.Z.remove(downloadListener);
            downloadManager.listeners.remove(offlineStateListener);

            DownloadProgressReporter tracker = stateTracker;
            tracker.callback = null;
            synchronized (tracker) {
                tracker.scheduled = false;
                tracker.backgroundHandler.removeCallbacks(tracker);
                tracker.trackedStates = r_2.x;
            }
            synchronized (tracker) {
                tracker.progressThread.quit();
            }
            // Drops queued preparation or ControllerTasks that have not yet run before ioThread
            // quits.
            handler.removeCallbacksAndMessages(null);

            ioThread.quit();
        } finally {
            for (int i = 0; i < holdCount; i++) {
                readLock.lock();
            }

            // The read holds are re-taken before the write lock is released, a downgrade
            // ReentrantReadWriteLock permits, so the caller leaves holding what it entered with.
            writeLock.unlock();
        }
    }
}
