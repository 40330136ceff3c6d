// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.offline;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import com.bitmovin.media3.exoplayer.scheduler.Requirements;
import com.bitmovin.media3.exoplayer.scheduler.RequirementsWatcher;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Runs the downloads of one index, one at a time, on its own thread, and tells its listeners on the main thread.
 * x = context, Z = listeners, f0 = downloads paused, g0 = max parallel downloads, h0 = min retry count;
 * hooks e (make the internal handler), g (make the requirements watcher), j (default requirements);
 * l = onRequirementsStateChanged, m = pause, o = resume, p = setDownloadsPaused, q = setRequirements.
 * The code names the listener's members twice (f or onDownloadChanged, i or b for idle): both are called.
 */
public class DownloadManager {
    public final Context x, context;
    public final DefaultDownloadIndex downloadIndex;
    public final DefaultDownloaderFactory downloaderFactory;
    public int g0 = 3;
    public int h0 = 5;
    public volatile boolean f0;
    public final CopyOnWriteArraySet<Listener> Z = new CopyOnWriteArraySet<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final InternalHandler internalHandler;
    public RequirementsWatcher.Listener requirementsListener;
    public RequirementsWatcher requirementsWatcher;
    public volatile int notMetRequirements, activeTaskCount, pendingMessages;
    private volatile List<Download> currentDownloads = new ArrayList<>();

    public DownloadManager(Context context, DefaultDownloadIndex downloadIndex, DefaultDownloaderFactory downloaderFactory) {
        this.x = this.context = context; this.downloadIndex = downloadIndex; this.downloaderFactory = downloaderFactory;
        HandlerThread thread = new HandlerThread("DownloadManager");
        thread.start();
        internalHandler = e(thread, downloadIndex, downloaderFactory, mainHandler);
        internalHandler.manager = this;
        requirementsListener = this::l;
        requirementsWatcher = g(context, requirementsListener, j());
        notMetRequirements = requirementsWatcher.start();
    }
    public void addListener(Listener l) { Z.add(l); }
    public void removeListener(Listener l) { Z.remove(l); }
    protected InternalHandler e(HandlerThread thread, DefaultDownloadIndex index, DefaultDownloaderFactory factory, Handler mainHandler) { return new InternalHandler(thread, index, factory, mainHandler); }
    protected RequirementsWatcher g(Context context, RequirementsWatcher.Listener listener, Requirements requirements) { return new RequirementsWatcher(context, listener, requirements); }
    protected Requirements j() { return new Requirements(Requirements.NETWORK); }
    public Requirements getRequirements() { return requirementsWatcher.getRequirements(); }
    public List<Download> getCurrentDownloads() { return currentDownloads; }
    public void addDownload(DownloadRequest request) { post(() -> internalHandler.add(request)); }
    public void removeDownload(String id) { post(() -> internalHandler.remove(id)); }
    /** onRequirementsStateChanged */
    public void l(RequirementsWatcher watcher, int notMetRequirements) { this.notMetRequirements = notMetRequirements; post(internalHandler::update); }
    public void onRequirementsStateChanged(RequirementsWatcher watcher, int notMetRequirements) { l(watcher, notMetRequirements); }
    /** pauseDownloads */
    public void m() { p(true); }
    /** resumeDownloads */
    public void o() { p(false); }
    /** setDownloadsPaused */
    public void p(boolean paused) { f0 = paused; post(internalHandler::update); }
    /** setRequirements */
    public void q(Requirements requirements) {
        requirementsWatcher.stop();
        requirementsWatcher = g(context, requirementsListener, requirements);
        l(requirementsWatcher, requirementsWatcher.start());
    }
    private void post(Runnable r) { pendingMessages++; internalHandler.post(() -> { pendingMessages--; r.run(); }); }

    void changed(Download download, Exception failure, List<Download> downloads) {
        mainHandler.post(() -> {
            currentDownloads = downloads;
            for (Listener l : Z) { l.f(this, download, failure); l.onDownloadChanged(this, download, failure); }
        });
    }
    void removed(Download download) { mainHandler.post(() -> { for (Listener l : Z) l.onDownloadRemoved(this, download); }); }
    void idle() {
        mainHandler.post(() -> {
            if (activeTaskCount != 0 || pendingMessages != 0) return;
            for (Listener l : Z) { l.i(this); l.b(this); }
        });
    }

    /** Works on the manager's thread: keeps the index, starts queued downloads while not paused and requirements are met. */
    public static class InternalHandler extends Handler {
        public final DefaultDownloadIndex index;
        public final DefaultDownloaderFactory factory;
        DownloadManager manager;
        private final List<Download> downloads = new ArrayList<>();
        private boolean loaded;

        public InternalHandler(HandlerThread thread, DefaultDownloadIndex index, DefaultDownloaderFactory factory, Handler mainHandler) { super(thread.getLooper()); this.index = index; this.factory = factory; }
        /** Whether downloads may start now (a subclass may hold them back). */
        protected boolean canStartDownloads() { return true; }

        private void load() {
            if (loaded) return;
            loaded = true;
            try (DownloadCursor c = index.getDownloads(Download.STATE_QUEUED, Download.STATE_STOPPED, Download.STATE_DOWNLOADING)) {
                for (int i = 0; c.moveToPosition(i); i++) downloads.add(c.getDownload());
            } catch (java.io.IOException ignored) {
            }
        }
        void add(DownloadRequest request) {
            load();
            // A request whose id is already listed replaces the old download outright in this
            // stub, while media3 merges the new request into the existing download.
            put(new Download(request, Download.STATE_QUEUED, 0, 0f, 0), null);
            update();
        }
        void remove(String id) {
            load();
            // This stub only drops the entry from the list and the index, while media3 first moves
            // the download to the removing state and deletes its downloaded data.
            for (Download d : new ArrayList<>(downloads)) if (d.request.id.equals(id)) { downloads.remove(d); index.removeDownload(id); manager.removed(d); }
            update();
        }
        private void put(Download download, Exception failure) {
            downloads.removeIf(d -> d.request.id.equals(download.request.id));
            if (download.state != Download.STATE_COMPLETED && download.state != Download.STATE_FAILED) downloads.add(download);
            index.putDownload(download);
            manager.changed(download, failure, new ArrayList<>(downloads));
        }
        void update() {
            load();
            while (!manager.f0 && manager.notMetRequirements == 0 && canStartDownloads()) {
                Download next = null;
                // This stub also starts stopped downloads, while media3 starts only queued
                // downloads that have no stop reason.
                for (Download d : downloads) if (d.state == Download.STATE_QUEUED || d.state == Download.STATE_STOPPED) { next = d; break; }
                if (next == null) break;
                // This stub runs each download to its end on this thread, one at a time and
                // ignoring g0, while media3 runs up to the maximum parallel count, each on a
                // thread of its own.
                run(next);
            }
            manager.idle();
        }
        private void run(Download queued) {
            manager.activeTaskCount++;
            DownloadRequest request = queued.request;
            final float[] percent = {0f};
            final long[] bytes = {0};
            try {
                put(new Download(request, Download.STATE_DOWNLOADING, 0, 0f, 0), null);
                factory.a(request).download((length, done, pct) -> { percent[0] = pct; bytes[0] = done; });
                put(new Download(request, Download.STATE_COMPLETED, 0, 100f, bytes[0]), null);
            } catch (Exception e) {
                // In this stub the first error is final and h0 is ignored, while media3 retries a
                // download up to the minimum retry count before it fails.
                put(new Download(request, Download.STATE_FAILED, 0, percent[0], bytes[0]), e);
            } finally {
                manager.activeTaskCount--;
            }
        }
    }

    public interface Listener {
        default void f(DownloadManager manager, Download download, Exception finalException) {}
        default void onDownloadChanged(DownloadManager manager, Download download, Exception finalException) {}
        default void onDownloadRemoved(DownloadManager manager, Download download) {}
        default void i(DownloadManager manager) {}
        default void b(DownloadManager manager) {}
    }
}
