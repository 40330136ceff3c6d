/*
 * Process-wide registry that creates and reuses one BitmovinDownloadManager per offline content
 * directory and coordinates download requirements across all of them. Managers live in the static
 * managers map, keyed by absolute content path, and each new manager is handed every listener in
 * downloadListeners, which includes this singleton. The static block sets INSTANCE as
 * BitmovinDownloadManager's static licenseProvider and requirementsProvider. One
 * PausableRequirementsWatcher is shared under lock; schedule replaces it when the requirements
 * change and makes every manager rebuild and restart its own watcher. All downloaders run on one
 * executor sized by maxSimultaneousDownloads.
 */
package com.bitmovin.player.core.offline3;

import ag.c1;

import android.content.Context;

import com.bitmovin.media3.datasource.cache.SimpleCache;
import com.bitmovin.media3.exoplayer.offline.DownloadManager;
import com.bitmovin.media3.exoplayer.scheduler.Requirements;
import com.bitmovin.media3.exoplayer.scheduler.RequirementsWatcher;
import com.bitmovin.player.core.database.BitmovinDatabaseHelper;
import com.bitmovin.player.core.download.BitmovinDownloadManager;
import com.bitmovin.player.core.download.OfflineDownloaderFactory;
import com.bitmovin.player.core.download.SqlEscapingDownloadIndex;
import com.bitmovin.player.core.download2.PausableRequirementsWatcher;
import com.bitmovin.player.core.errors.MessageReporter;
import com.bitmovin.player.core.http.BitmovinHttpDataSourceFactory;
import com.bitmovin.player.core.offline.ReadinessCheck;
import com.bitmovin.player.core.offline.RequirementsManager;
import com.bitmovin.player.core.offline2.OfflineContentFiles;
import com.bitmovin.player.core.offline4.DownloadRequirementsScheduler;
import com.bitmovin.player.core.offline4.OfflineDefaults;
import com.bitmovin.player.offline.OfflineContent;
import com.bitmovin.player.offline.service.BitmovinDownloadService;

import app.media.DownloadRequirementsListener;
import support.DefaultMessageReporter;
import support.RequirementsChangeListener;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

public final class OfflineManagerRegistry implements ReadinessCheck, DownloadManager.Listener, RequirementsManager {

    /**
     * Shared by every OfflineDownloaderFactory this registry creates. Core and maximum size are
     * equal and the queue is unbounded, so extra tasks wait in the queue and at most
     * maxSimultaneousDownloads run at once across all managers.
     */
    public static final ThreadPoolExecutor executor;

    /**
     * Guards creation and replacement of sharedWatcher, and the executor resize, in createWatcher
     * and schedule.
     */
    public static final ReentrantLock lock;

    /**
     * Callers add to this set by synchronizing on the set itself, not on lock.
     */
    public static final HashSet requirementsListeners;

    public static DownloadRequirementsScheduler scheduler;

    /**
     * Stays null until the first createWatcher or schedule call. getRequirements reads it without
     * taking lock.
     */
    public static PausableRequirementsWatcher sharedWatcher;

    public static boolean ready;

    public static final RequirementsChangeListener watcherListener;

    public static final OfflineManagerRegistry INSTANCE = new OfflineManagerRegistry();

    public static final HashMap managers = new HashMap();

    /**
     * These initializers come before the static block in the source, so INSTANCE and this set
     * already exist when the block adds INSTANCE. Moving them below the block would leave both
     * null at that point.
     */
    public static final HashSet downloadListeners = new HashSet();

    static {
        // The pool size is read once here, and schedule reapplies it later from the same config.
        int y = OfflineDefaults.defaultConfig.maxSimultaneousDownloads;
        executor = new ThreadPoolExecutor(y, y, 5, TimeUnit.SECONDS, new LinkedBlockingDeque());
        lock = new ReentrantLock();
        requirementsListeners = new HashSet();
        downloadListeners.add(INSTANCE);
        BitmovinDownloadManager.licenseProvider = INSTANCE;
        BitmovinDownloadManager.requirementsProvider = INSTANCE;
        watcherListener = new RequirementsChangeListener();
    }

    private OfflineManagerRegistry() {
    }

    /**
     * Supplies a fresh DefaultMessageReporter and defers to getOrCreateManager. The registry
     * argument is not used.
     */
    public static BitmovinDownloadManager getManager(OfflineManagerRegistry registry, OfflineContent offlineContent, Context context, String str) {
        DefaultMessageReporter messageReporter = new DefaultMessageReporter(0);
        return getOrCreateManager(context, messageReporter, offlineContent, str);
    }

    /**
     * Assembles the manager's parts: a SimpleCache for the content's data file, taken from
     * SimpleCacheProvider, an HTTP data source factory built from str and the reporter, and a
     * download index over the content path. The state, .ctn and .wctn files are placed inside the
     * content directory.
     */
    public static void createManager(Context context, MessageReporter messageReporter, OfflineContent offlineContent, String str) {
        BitmovinDatabaseHelper bitmovinDatabaseHelper = new BitmovinDatabaseHelper(context);
        SimpleCacheProvider simpleCacheProvider = SimpleCacheProvider.INSTANCE;
        SimpleCache cache = simpleCacheProvider.getCache(context, OfflineContentFiles.getDataFile(offlineContent));
        BitmovinHttpDataSourceFactory bitmovinHttpDataSourceFactory = new BitmovinHttpDataSourceFactory(str, messageReporter);
        SqlEscapingDownloadIndex downloadIndex = new SqlEscapingDownloadIndex(bitmovinDatabaseHelper, OfflineContentFiles.getContentPath(offlineContent));
        BitmovinDownloadManager bitmovinDownloadManager = new BitmovinDownloadManager(context, downloadIndex, new OfflineDownloaderFactory(offlineContent, cache, bitmovinHttpDataSourceFactory, executor), new File(OfflineContentFiles.getContentPath(offlineContent), "state"), new File(OfflineContentFiles.getContentPath(offlineContent), ".ctn"), new File(OfflineContentFiles.getContentPath(offlineContent), ".wctn"));
        HashMap hashMap = managers;
        File absoluteFile = new File(OfflineContentFiles.getContentPath(offlineContent)).getAbsoluteFile();
        c1.t(absoluteFile, "getAbsoluteFile(...)");
        // This put is not synchronized here. getOrCreateManager calls this method while holding
        // the managers monitor, so any other caller must hold that monitor too.
        hashMap.put(absoluteFile, bitmovinDownloadManager);
        HashSet hashSet = downloadListeners;
        // Listeners are copied into the new manager while holding the downloadListeners monitor,
        // so a concurrent change to the set cannot break the iteration.
        synchronized (hashSet) {
            Iterator it = hashSet.iterator();
            while (it.hasNext()) {
                bitmovinDownloadManager.Z.add((DownloadManager.Listener) it.next());
            }
        }
    }

    /**
     * Returns the manager for the content's absolute directory and creates it on the first
     * request. Check and creation both happen under the managers monitor, so concurrent callers
     * for the same content receive one instance. A later call for a directory that already has a
     * manager ignores its reporter, str and context.
     */
    public static BitmovinDownloadManager getOrCreateManager(Context context, MessageReporter messageReporter, OfflineContent offlineContent, String str) {
        c1.u(context, "context");
        c1.u(messageReporter, "warningCallback");
        File absoluteFile = new File(OfflineContentFiles.getContentPath(offlineContent)).getAbsoluteFile();
        c1.t(absoluteFile, "getAbsoluteFile(...)");
        HashMap hashMap = managers;
        synchronized (hashMap) {
            if (!hashMap.containsKey(absoluteFile)) {
                // The application context is passed on rather than the caller's, so the manager
                // does not depend on the caller's shorter-lived context.
                Context applicationContext = context.getApplicationContext();
                c1.t(applicationContext, "getApplicationContext(...)");
                createManager(applicationContext, messageReporter, offlineContent, str);
            }
            Object obj = hashMap.get(absoluteFile);
            c1.r(obj);
            return (BitmovinDownloadManager) obj;
        }
    }

    @Override
    public final RequirementsWatcher createWatcher(Context context, DownloadRequirementsListener downloadRequirementsListener) {
        c1.u(context, "context");
        c1.u(downloadRequirementsListener, "requirementsWatcherListener");
        synchronized (requirementsListeners) {
            requirementsListeners.add(downloadRequirementsListener);
        }
        ReentrantLock reentrantLock = lock;
        reentrantLock.lock();
        try {
            PausableRequirementsWatcher watcher = sharedWatcher;
            if (watcher == null) {
                RequirementsChangeListener listener = watcherListener;
                Context applicationContext = context.getApplicationContext();
                c1.t(applicationContext, "getApplicationContext(...)");
                watcher = new PausableRequirementsWatcher(applicationContext, listener, getRequirements());
                sharedWatcher = watcher;
            }
            return watcher;
        } finally {
            reentrantLock.unlock();
        }
    }

    /**
     * Holds the managers monitor while checking. It returns true for an empty map, and otherwise
     * returns false at the first manager with active tasks or pending messages.
     */
    public static boolean areAllManagersIdle() {
        HashMap hashMap = managers;
        synchronized (hashMap) {
            if (hashMap.isEmpty()) {
                return true;
            }
            Iterator it = hashMap.entrySet().iterator();
            while (it.hasNext()) {
                BitmovinDownloadManager manager = (BitmovinDownloadManager) ((Map.Entry) it.next()).getValue();
                if (!((manager.activeTaskCount == 0) && (manager.pendingMessages == 0))) {
                    return false;
                }
            }
            return true;
        }
    }

    @Override
    public final Requirements getRequirements() {
        PausableRequirementsWatcher watcher = sharedWatcher;
        Requirements requirements = watcher != null ? watcher.requirements : null;
        return requirements == null ? BitmovinDownloadService.DEFAULT_REQUIREMENTS : requirements;
    }

    @Override
    public final boolean isReady() {
        return ready;
    }

    @Override
    public final void schedule(Requirements requirements, Context context) {
        c1.u(requirements, "requirements");
        c1.u(context, "context");
        ReentrantLock reentrantLock = lock;
        reentrantLock.lock();
        try {
            PausableRequirementsWatcher watcher = sharedWatcher;
            // The watcher and all managers are rebuilt only when the new requirements do not match
            // the shared watcher's. Scheduling the same requirements again leaves the watchers
            // running and only resizes the pool.
            if (!c1.k(requirements, watcher != null ? watcher.requirements : null)) {
                PausableRequirementsWatcher previousWatcher = sharedWatcher;
                if (previousWatcher != null) {
                    // The old watcher is stopped before it is replaced, so it no longer reports
                    // changes.
                    previousWatcher.stop();
                }
                Context applicationContext = context.getApplicationContext();
                c1.t(applicationContext, "getApplicationContext(...)");
                RequirementsChangeListener listener = watcherListener;
                sharedWatcher = new PausableRequirementsWatcher(applicationContext, listener, requirements);
                Iterator it;
                synchronized (managers) {
                    // A snapshot of the map is taken under its monitor and the managers are
                    // restarted outside it. Restarting therefore does not hold up
                    // getOrCreateManager, and a manager added during the loop cannot break the
                    // iteration.
                    it = new HashMap(managers).entrySet().iterator();
                }
                while (it.hasNext()) {
                    BitmovinDownloadManager manager = (BitmovinDownloadManager) ((Map.Entry) it.next()).getValue();
                    Context managerContext = manager.context;
                    c1.t(managerContext, "context");
                    RequirementsWatcher.Listener downloadRequirementsListener = manager.requirementsListener;
                    c1.t(downloadRequirementsListener, "requirementsListener");
                    // Each manager gets a newly built watcher from its own context, listener and
                    // requirements.
                    manager.requirementsWatcher = manager.g(managerContext, downloadRequirementsListener, manager.getRequirements());
                    // start returns the requirements that are not met right now. Passing that
                    // value straight to onRequirementsStateChanged makes the manager react at once
                    // instead of waiting for the next change.
                    int notMetRequirements = manager.requirementsWatcher.start();
                    manager.onRequirementsStateChanged(manager.requirementsWatcher, notMetRequirements);
                }
            }
            // The resize runs on every schedule call, even when the requirements are unchanged, so
            // any change to maxSimultaneousDownloads is applied here.
            int y = OfflineDefaults.defaultConfig.maxSimultaneousDownloads;
            ThreadPoolExecutor threadPoolExecutor = executor;
            threadPoolExecutor.setCorePoolSize(y);
            threadPoolExecutor.setMaximumPoolSize(y);
        } finally {
            reentrantLock.unlock();
        }
    }
}
