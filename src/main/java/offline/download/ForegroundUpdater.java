/*
 * Refreshes the download service's foreground notification from the downloads of all registered
 * offline managers. The a method takes the lock of the shared managers map and gathers each
 * manager's current downloads into one list. It then passes that list through the service's e
 * method into startForeground. Afterwards it sets e and, when d is set, clears what is pending on
 * c and posts itself again after b, so the refresh repeats for as long as d stays set.
 */
package offline.download;

import ag.c1;

import com.bitmovin.media3.exoplayer.offline.DownloadService;
import com.bitmovin.player.core.download.BitmovinDownloadManager;
import com.bitmovin.player.core.offline3.OfflineManagerRegistry;
import com.bitmovin.player.offline.service.BitmovinDownloadService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ko.m_2;

public final class ForegroundUpdater extends DownloadService.ForegroundNotificationUpdater {
    public final BitmovinDownloadService service;

    public ForegroundUpdater(BitmovinDownloadService offlineService) {
        // ForegroundNotificationUpdater is an inner class of DownloadService, so the super call
        // must name the service as its enclosing instance.
        offlineService.super();
        this.service = offlineService;
    }

    @Override
    public final void a() {
        OfflineManagerRegistry.INSTANCE.getClass();
        HashMap managers = OfflineManagerRegistry.managers;
        ArrayList downloads;
        // Collects the current downloads of every registered manager
        synchronized (managers) {
            downloads = new ArrayList<>();
            for (Map.Entry entry : (Set<Map.Entry>) managers.entrySet()) {
                List currentDownloads = ((BitmovinDownloadManager) entry.getValue()).getCurrentDownloads();
                c1.t(currentDownloads, "getCurrentDownloads(...)");
                downloads.addAll(currentDownloads);
            }
        }
        HashMap managersAgain = OfflineManagerRegistry.managers;
        synchronized (managersAgain) {
            Iterable values = managersAgain.values();
            ArrayList ids = new ArrayList<>(m_2.g0(values, 10));
            for (BitmovinDownloadManager manager : (Iterable<BitmovinDownloadManager>) values) {
                ids.add(Integer.valueOf(manager.notMetRequirements));
            }
            // The collected values are read but not used
            for (Number id : (ArrayList<Number>) ids) {
                id.intValue();
            }
        }
        BitmovinDownloadService service = this.service;
        service.startForeground(a, service.e(downloads));
        e = true;
        if (d) {
            c.removeCallbacksAndMessages(null);
            c.postDelayed(this::a, b);
        }
    }
}
