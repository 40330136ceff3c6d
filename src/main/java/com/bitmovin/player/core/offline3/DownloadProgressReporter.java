/*
 * Computes one weighted progress figure for a download manager's tracked downloads and delivers it
 * on the main thread. updateProgress only does the computation on a dedicated HandlerThread: when
 * it is called from any other looper it reposts itself there and returns. On that thread it reads
 * getProgress, posts the value to the main handler, and while scheduled is true queues its next
 * run intervalMs later. trackedStates holds the request ids that count, and downloads whose id is
 * absent are ignored by getProgress and hasActiveDownloads alike.
 */
package com.bitmovin.player.core.offline3;

import ag.c1;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import app.cast2.DelayedVolumeTask;

import com.bitmovin.media3.exoplayer.offline.Download;
import com.bitmovin.player.core.download.BitmovinDownloadManager;
import com.bitmovin.player.core.internal.ThreadingUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ko.r_2;
import vo.l;

public class DownloadProgressReporter implements Runnable {

    public final BitmovinDownloadManager downloadManager;

    public final long intervalMs;

    public final HandlerThread progressThread;

    public final Handler mainHandler;

    public final Handler backgroundHandler;

    public l callback;

    /**
     * Read by updateProgress to decide whether to queue the next periodic run. This class never
     * writes it, so whoever owns the reporter turns repetition on and off.
     */
    public boolean scheduled;

    /**
     * Request ids matched with contains against download.request.id. Only downloads listed here
     * affect progress or activity.
     */
    public List trackedStates = r_2.x;

    public DownloadProgressReporter(BitmovinDownloadManager downloadManager) {
        this.downloadManager = downloadManager;
        this.intervalMs = 1000;
        HandlerThread handlerThread = new HandlerThread("ProgressHandlerThread");
        handlerThread.start();
        this.progressThread = handlerThread;
        Looper mainLooper = Looper.getMainLooper();
        c1.t(mainLooper, "getMainLooper(...)");
        this.mainHandler = new Handler(mainLooper);
        Looper looper = this.progressThread.getLooper();
        c1.t(looper, "getLooper(...)");
        this.backgroundHandler = new Handler(looper);
    }

    // Weighted average progress in percent; completed downloads count as 100%.
    public final synchronized double getProgress() {
        double d;
        double weight;
        BitmovinDownloadManager manager = this.downloadManager;
        // Finished downloads are represented only by this summed weight, each taken as fully done.
        // The weight therefore adds weight×100 to the numerator and weight to the denominator.
        int completedWeight = manager.stateStore.secondaryProgress;
        d = ((double) completedWeight) * 100.0d;
        Iterable currentDownloads = manager.getCurrentDownloads();
        c1.t(currentDownloads, "getCurrentDownloads(...)");
        ArrayList arrayList = new ArrayList();
        Iterator it = currentDownloads.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            Download download = (Download) next;
            if (this.trackedStates.contains(download.request.id)) {
                arrayList.add(next);
            }
        }
        double d2 = d;
        int totalWeight = completedWeight;
        Iterator it2 = arrayList.iterator();
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            Object next2 = it2.next();
            c1.r(next2);
            Download download2 = (Download) next2;
            totalWeight += DownloadPriorities.getDownloadWeight(download2);
            float e = download2.progress.percentDownloaded;
            // A negative percentDownloaded (progress not yet known) is clamped to 0. The download
            // still adds its full weight to the denominator, which pulls the average down until
            // its progress is known.
            if (e < 0.0f) {
                e = 0.0f;
            }
            d2 += ((double) (DownloadPriorities.getDownloadWeight(download2) * e));
        }
        double d3 = 0.0f;
        // Example: completed weight 5 plus one download of weight 10 at 40% gives (500 + 400) / 15
        // = 60.0. When there is no completed weight and nothing is tracked, the total is 0 and the
        // method returns 0 rather than dividing by zero.
        if (totalWeight != 0) {
            weight = d2 / ((double) totalWeight);
        } else {
            weight = d3;
        }
        return weight;
    }

    /**
     * True as soon as any tracked download is in media3 state 2 (downloading) or 5 (removing). The
     * method returns false when nothing is tracked or every tracked download is in some other
     * state.
     */
    public final synchronized boolean hasActiveDownloads() {
        Iterable currentDownloads = this.downloadManager.getCurrentDownloads();
        c1.t(currentDownloads, "getCurrentDownloads(...)");
        ArrayList<Download> arrayList = new ArrayList<>();
        Iterator it = currentDownloads.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (this.trackedStates.contains(((Download) next).request.id)) {
                arrayList.add((Download) next);
            }
        }
        if (!arrayList.isEmpty()) {
            for (Download download : arrayList) {
                int state = download.state;
                if (state == 2 || state == 5) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public final synchronized void updateProgress() {
        // Calls from any other thread are redirected to the progress thread, so getProgress and
        // the rescheduling always run there when reached through this method.
        if (!c1.k(Looper.myLooper(), this.progressThread.getLooper())) {
            this.backgroundHandler.post(this);
            return;
        }
        float progress = (float) getProgress();
        // The value is handed to the main thread rather than delivered here, so listeners never
        // run on the background thread.
        ThreadingUtil.callOnHandler(this.mainHandler, new DelayedVolumeTask(this, progress, 1));
        if (this.scheduled) {
            // Removing before posting keeps at most one pending run. An extra call in the middle
            // of an interval restarts the 1000 ms timer instead of starting a second periodic
            // loop.
            this.backgroundHandler.removeCallbacks(this);
            this.backgroundHandler.postDelayed(this, this.intervalMs);
        }
    }

    @Override
    public final void run() {
        updateProgress();
    }
}
