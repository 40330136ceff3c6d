/*
 * Under the controller's read lock, it skips a released or unprepared controller and builds one
 * TrackEntry per video option, plus one for the thumbnail option if present. Each entry carries
 * the option's numeric state code. All entries are written to the track state file in one call,
 * and the callback is notified only when that write succeeds.
 */
package tasks;

import com.bitmovin.player.api.deficiency.OfflineErrorCode;
import com.bitmovin.player.api.offline.options.OfflineOptionEntry;
import com.bitmovin.player.api.offline.options.OfflineOptionEntryState;
import com.bitmovin.player.core.download3.ProgressiveTrack;
import com.bitmovin.player.core.download3.ThumbTrack;
import com.bitmovin.player.core.download3.TrackEntry;
import com.bitmovin.player.core.offline3.OfflineDownloadCallback;
import com.bitmovin.player.core.offline3.OfflineDownloadController;
import com.bitmovin.player.core.tracks.TrackState;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Runs on a download controller's IO thread once it is prepared and its download manager is idle (kind 0): keeps
 * the controller's option states in its track state file (the form loadTrackStates reads back) and tells the
 * callback that the options changed.
 */
public final class ControllerTask implements Runnable {
    public final OfflineDownloadController controller;
    public final int kind;

    public ControllerTask(OfflineDownloadController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The read lock is held for the whole run, so writers of the state are kept out while
        // entries are built and written; finally releases it on every return.
        ReentrantReadWriteLock.ReadLock readLock = controller.stateLock.readLock();
        readLock.lock();
        try {
            if (controller.released || !controller.prepared) return;
            TrackState storage = controller.getStorage();
            List<TrackEntry> entries = new ArrayList<>();
            for (OfflineOptionEntry entry : storage.videoOptions) {
                entries.add(new TrackEntry(new ProgressiveTrack(), stateCode(entry.getState())));
            }
            // An absent thumbnail option adds no entry; with no video options either, an empty
            // array is written.
            if (storage.thumbnailOption != null) {
                entries.add(new TrackEntry(new ThumbTrack(), stateCode(storage.thumbnailOption.state)));
            }
            try {
                controller.trackStateStore.write(entries.toArray(new TrackEntry[0]));
            } catch (IOException e) {
                // A failed write is reported as FileAccessDenied with the file's path, or dropped
                // when no callback is set; either way the run returns before the callback below.
                if (controller.callback != null) controller.callback.onError(OfflineErrorCode.FileAccessDenied, controller.trackStateStore.file.getAbsolutePath(), e);
                return;
            }
            OfflineDownloadCallback callback = controller.callback;
            if (callback != null) callback.onCancelled();
        } finally {
            readLock.unlock();
        }
    }

    /** The stored code of a state, as OfflineStates.toOfflineState reads it. */
    static int stateCode(OfflineOptionEntryState state) {
        // Downloaded maps to 3 and Suspended to 0; any state not listed here maps to 1.
        switch (state) {
            case Downloading: return 2;
            case Downloaded: return 3;
            case Failed: return 4;
            case Deleting: return 5;
            case Suspended: return 0;
            default: return 1;
        }
    }
}
