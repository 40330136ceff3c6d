package offline.download;

import ag.c1;

import com.bitmovin.media3.exoplayer.offline.DownloadService;
import com.bitmovin.player.offline.service.b_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ko.m_2;
import ko.o_2;

public final class ForegroundUpdater extends DownloadService.ForegroundNotificationUpdater {
    public final b_2 service;

    public ForegroundUpdater(b_2 offlineService) {
        offlineService.super();
        this.service = offlineService;
    }

    @Override
    public final void a() {
        com.bitmovin.player.core.o1.e_2.x.getClass();
        HashMap managers = com.bitmovin.player.core.o1.e_2.y;
        ArrayList downloads;
        // Collects the current downloads of every registered manager
        synchronized (managers) {
            downloads = new ArrayList<>();
            for (Map.Entry entry : (Set<Map.Entry>) managers.entrySet()) {
                List currentDownloads = ((com.bitmovin.player.core.g0.c) entry.getValue()).k0;
                c1.t(currentDownloads, "getCurrentDownloads(...)");
                o_2.l0(currentDownloads, downloads);
            }
        }
        // The map lock is released between the two passes, so a manager added in between can show
        // up in one pass only.
        HashMap managersAgain = com.bitmovin.player.core.o1.e_2.y;
        synchronized (managersAgain) {
            Iterable values = managersAgain.values();
            ArrayList ids = new ArrayList<>(m_2.g0(values, 10));
            for (com.bitmovin.player.core.g0.c manager : (Iterable<com.bitmovin.player.core.g0.c>) values) {
                ids.add(Integer.valueOf(manager.i0));
            }
            // The collected values are read but not used
            for (Number id : (ArrayList<Number>) ids) {
                id.intValue();
            }
        }
        b_2 service = this.service;
        service.startForeground(a, service.e(downloads));
        // e becomes true only after startForeground returns.
        e = true;
        if (d) {
            // Clearing all pending callbacks first keeps at most one delayed rerun queued on c.
            c.removeCallbacksAndMessages(null);
            c.postDelayed(new androidx.constraintlayout.helper.widget.a_2(this, 25), b);
        }
    }
}
