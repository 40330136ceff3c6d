/*
 * Extends DownloadManager so that a pause or resume request becomes a pending state, which a later
 * callback finishes, persists and announces. m and o record the request in state under stateLock
 * and call p. i completes a pending pause by storing Suspended and calling onSuspended, and f
 * completes a pending resume by storing Resumable and calling onIdle. f also raises two persisted
 * progress counters for downloads whose b is 3. Handler and requirements objects come from two
 * static providers.
 */
package com.bitmovin.player.core.download;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.bitmovin.media3.exoplayer.offline.DefaultDownloadIndex;
import com.bitmovin.media3.exoplayer.offline.DefaultDownloaderFactory;
import com.bitmovin.media3.exoplayer.offline.Download;
import com.bitmovin.media3.exoplayer.offline.DownloadManager;
import com.bitmovin.media3.exoplayer.scheduler.Requirements;
import com.bitmovin.media3.exoplayer.scheduler.RequirementsWatcher;
import com.bitmovin.player.core.download3.DownloadProgressStore;
import com.bitmovin.player.core.download3.DownloadState;
import com.bitmovin.player.core.download3.DownloadStateStore;
import com.bitmovin.player.core.offline.DownloadStateHolder;
import com.bitmovin.player.core.offline.ReadinessCheck;
import com.bitmovin.player.core.offline.RequirementsManager;
import com.bitmovin.player.core.offline3.DownloadPriorities;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;

import downloadmanager.DownloadHandler;
import downloadmanager.ManagerState;
import app.media.DownloadRequirementsListener;
import runtime.Intrinsics;

public class BitmovinDownloadManager extends DownloadManager implements DownloadManager.Listener {

    /**
     * e throws an uninitialized-property exception naming bitmovinLicenseProvider if this is still
     * null when it runs.
     */
    public static ReadinessCheck licenseProvider;
    /**
     * g, j and q each throw an uninitialized-property exception naming
     * bitmovinRequirementsProvider while this is null.
     */
    public static RequirementsManager requirementsProvider;
    public static final Companion Companion = new Companion(0);

    public final DownloadStateHolder stateStore;
    /**
     * Pending transition, read and written under stateLock: Paused waits for i, Resumed waits for
     * f, and None means nothing is pending.
     */
    public ManagerState state;
    /**
     * A raw set, cast to ManagerStateListener when iterated; because it is a set, a listener added
     * twice is notified once.
     */
    public final HashSet listeners;
    private final Object stateLock = new Object();

    /**
     * State starts at None, so the call below either records a pending pause or resume or,
     * depending on f0, does nothing.
     */
    public BitmovinDownloadManager(Context context, SqlEscapingDownloadIndex downloadIndex, DefaultDownloaderFactory downloaderFactory, File primaryFile, File backupFile, File settingsFile) {
        super(context, downloadIndex, downloaderFactory);
        this.state = ManagerState.None;
        this.listeners = new HashSet();
        this.stateStore = new DownloadStateHolder(primaryFile, backupFile, settingsFile);
        // A stored Suspended leads to m; any other value, Resumable included, leads to o.
        if (this.stateStore.settings == DownloadState.Suspended) {
            m();
        } else {
            o();
        }
        // Runs last, so the instance handed to Z has every field set.
        Z.add(this);
    }

    /**
     * Builds a DownloadHandler from the arguments plus the inherited g0, h0 and f0 and the static
     * licenseProvider.
     */
    @Override
    public final DownloadManager.InternalHandler e(HandlerThread handlerThread, DefaultDownloadIndex sqlEscapingDownloadIndex, DefaultDownloaderFactory offlineDownloaderFactory, Handler handler) {
        int parallelDownloads = this.g0;
        int retryCount = this.h0;
        boolean paused = this.f0;
        BitmovinDownloadManager.Companion.getClass();
        ReadinessCheck readinessCheck = licenseProvider;
        if (readinessCheck != null) {
            return new DownloadHandler(handlerThread, sqlEscapingDownloadIndex, offlineDownloaderFactory, handler, parallelDownloads, retryCount, paused, readinessCheck);
        }
        Intrinsics.throwUninitializedPropertyAccessException("bitmovinLicenseProvider");
        throw null;
    }

    /**
     * Runs for every reported download, whatever its status: it first completes a pending resume,
     * then, outside stateLock, updates the counters when b is 3.
     */
    @Override
    public final void f(DownloadManager downloadManager, Download download, Exception exc) {
        Intrinsics.checkNotNullParameter(downloadManager, "downloadManager");
        Intrinsics.checkNotNullParameter(download, "download");
        synchronized (this.stateLock) {
            if (this.state == ManagerState.Resumed) {
                this.state = ManagerState.None;
                DownloadStateHolder stateHolder = this.stateStore;
                // The in-memory value changes before the write, so if writeState throws, the value
                // stays Resumable, the failure is only logged and listeners are still told.
                DownloadState settings = stateHolder.settings = DownloadState.Resumable;
                try {
                    stateHolder.settingsStore.writeState(settings);
                } catch (IOException e) {
                    Log.d("Bitmovin", "Could not store download manager state");
                    e.printStackTrace();
                }
                for (ManagerStateListener managerStateListener : (HashSet<ManagerStateListener>) this.listeners) {
                    managerStateListener.onIdle();
                }
            }
        }
        // Each counter has its own lock, so its change and its file write stay together; e.g. a
        // primary count of 4 becomes 5 and 5 is written.
        if (download.b == 3) {
            DownloadStateHolder progressHolder = this.stateStore;
            synchronized (progressHolder.primaryLock) {
                int primaryProgress = ++progressHolder.primaryProgress;
                try {
                    progressHolder.primaryStore.writeProgress(primaryProgress);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            DownloadStateHolder downloadStateHolder = this.stateStore;
            // E.g. secondaryProgress 10 with a weight of 3 becomes 13; a failed write still leaves
            // 13 in memory.
            int downloadWeight = DownloadPriorities.getDownloadWeight(download);
            synchronized (downloadStateHolder.secondaryLock) {
                downloadStateHolder.secondaryProgress += downloadWeight;
                try {
                    downloadStateHolder.backupStore.writeProgress(downloadStateHolder.secondaryProgress);
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    /**
     * Null-checks its arguments but ignores the given listener and requirements; the watcher comes
     * from requirementsProvider, which wraps this manager in a new DownloadRequirementsListener.
     */
    @Override
    public final RequirementsWatcher g(Context context, RequirementsWatcher.Listener downloadRequirementsListener, Requirements requirements) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(downloadRequirementsListener, "requirementsListener");
        Intrinsics.checkNotNullParameter(requirements, "requirements");
        Companion.getClass();
        RequirementsManager requirementsManager = requirementsProvider;
        if (requirementsManager != null) {
            return requirementsManager.createWatcher(context, new DownloadRequirementsListener(this));
        }
        Intrinsics.throwUninitializedPropertyAccessException("bitmovinRequirementsProvider");
        throw null;
    }

    /**
     * Completes a pending pause: only from Paused does it return to None, store Suspended (a
     * failed write is logged and the in-memory value kept) and call onSuspended on each listener.
     */
    @Override
    public final void i(DownloadManager downloadManager) {
        synchronized (this.stateLock) {
            if (this.state == ManagerState.Paused) {
                this.state = ManagerState.None;
                DownloadStateHolder stateHolder = this.stateStore;
                DownloadState settings = stateHolder.settings = DownloadState.Suspended;
                try {
                    stateHolder.settingsStore.writeState(settings);
                } catch (IOException e) {
                    Log.d("Bitmovin", "Could not store download manager state");
                    e.printStackTrace();
                }
                for (ManagerStateListener managerStateListener : (HashSet<ManagerStateListener>) this.listeners) {
                    managerStateListener.onSuspended();
                }
            }
        }
    }

    @Override
    public final Requirements j() {
        Companion.getClass();
        RequirementsManager requirementsManager = requirementsProvider;
        if (requirementsManager != null) {
            return requirementsManager.getRequirements();
        }
        Intrinsics.throwUninitializedPropertyAccessException("bitmovinRequirementsProvider");
        throw null;
    }

    /**
     * From None it records Paused and calls p(true) unless f0 is set; from Resumed it cancels the
     * pending resume, returning to None with p(true) and no listener call; from Paused it does
     * nothing.
     */
    @Override
    public final void m() {
        synchronized (this.stateLock) {
            ManagerState managerState = this.state;
            ManagerState managerState2 = ManagerState.None;
            if (managerState == managerState2) {
                if (this.f0) {
                    return;
                }
                ManagerState managerState3 = ManagerState.Paused;
                this.state = managerState3;
                p(true);
            } else if (managerState == ManagerState.Resumed) {
                this.state = managerState2;
                p(true);
            }
        }
    }

    /**
     * Mirror of m: from None it records Resumed and calls p(false) only if f0 is set, and from
     * Paused it cancels. E.g. with f0 clear, m then o before i gives None, Paused, None, so
     * nothing is stored and no listener fires.
     */
    @Override
    public final void o() {
        synchronized (this.stateLock) {
            ManagerState managerState = this.state;
            ManagerState managerState2 = ManagerState.None;
            if (managerState == managerState2) {
                if (!this.f0) {
                    return;
                }
                ManagerState managerState3 = ManagerState.Resumed;
                this.state = managerState3;
                p(false);
            } else if (managerState == ManagerState.Paused) {
                this.state = managerState2;
                p(false);
            }
        }
    }

    /**
     * Passes the requirements and the inherited x to requirementsProvider.schedule; x must be
     * non-null or the check throws.
     */
    @Override
    public final void q(Requirements requirements) {
        Companion.getClass();
        RequirementsManager requirementsManager = requirementsProvider;
        if (requirementsManager != null) {
            Context context = this.x;
            Intrinsics.checkNotNullExpressionValue(context, "context");
            requirementsManager.schedule(requirements, context);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bitmovinRequirementsProvider");
        throw null;
    }

    /**
     * Reads rather than writes: it makes the parent directories of the three store files, then
     * replaces the in-memory setting and both counters with the values loaded from those files.
     */
    public final void persistState() {
        DownloadStateHolder stateHolder = this.stateStore;
        DownloadStateStore settingsStore = stateHolder.settingsStore;
        settingsStore.file.getParentFile().mkdirs();
        DownloadProgressStore primaryStore = stateHolder.primaryStore;
        primaryStore.file.getParentFile().mkdirs();
        DownloadProgressStore backupStore = stateHolder.backupStore;
        backupStore.file.getParentFile().mkdirs();
        stateHolder.settings = settingsStore.readState();
        stateHolder.primaryProgress = primaryStore.readProgress();
        stateHolder.secondaryProgress = backupStore.readProgress();
    }

    public static final class Companion {
        public Companion(int marker) {
            this();
        }

        private Companion() {}
    }
}
