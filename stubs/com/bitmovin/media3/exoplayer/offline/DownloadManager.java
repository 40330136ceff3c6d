// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.offline;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import com.bitmovin.media3.exoplayer.scheduler.Requirements;
import com.bitmovin.media3.exoplayer.scheduler.RequirementsWatcher;
import java.util.concurrent.CopyOnWriteArraySet;

/** g0 = max parallel downloads; hooks e (make the internal handler), f (download changed), g (make the requirements watcher), i (idle), j (default requirements), l (requirements state changed). */
public class DownloadManager {
    public final Context context;
    public final DefaultDownloadIndex downloadIndex;
    public final DefaultDownloaderFactory downloaderFactory;
    public int g0 = 3;
    public final CopyOnWriteArraySet<Listener> listeners = new CopyOnWriteArraySet<>();
    public RequirementsWatcher requirementsWatcher;
    public int notMetRequirements;
    public DownloadManager(Context context, DefaultDownloadIndex downloadIndex, DefaultDownloaderFactory downloaderFactory) { this.context = context; this.downloadIndex = downloadIndex; this.downloaderFactory = downloaderFactory; }
    public void addListener(Listener l) { listeners.add(l); }
    public void removeListener(Listener l) { listeners.remove(l); }
    protected InternalHandler e(HandlerThread thread, DefaultDownloadIndex index, DefaultDownloaderFactory factory, Handler mainHandler) { return new InternalHandler(thread); }
    protected void f(DownloadManager manager, Download download, Exception finalException) { for (Listener l : listeners) l.onDownloadChanged(manager, download, finalException); }
    protected RequirementsWatcher g(Context context, RequirementsWatcher.Listener listener, Requirements requirements) { return new RequirementsWatcher(context, listener, requirements); }
    protected void i(DownloadManager manager) { for (Listener l : listeners) l.onIdle(manager); }
    protected Requirements j() { return new Requirements(Requirements.NETWORK); }
    /** onRequirementsStateChanged */
    public void l(RequirementsWatcher watcher, int notMetRequirements) { this.notMetRequirements = notMetRequirements; }
    public static class InternalHandler extends Handler { public InternalHandler(HandlerThread thread) { super(thread.getLooper()); } }
    public interface Listener {
        default void onDownloadChanged(DownloadManager manager, Download download, Exception finalException) {}
        default void onIdle(DownloadManager manager) {}
    }
}
