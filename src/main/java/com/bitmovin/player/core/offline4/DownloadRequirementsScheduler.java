/*
 * Keeps a system Scheduler in step with whether any registered download manager still has active
 * tasks. reschedule() scans the shared OfflineManagerRegistry map under its lock. It then either
 * clears the schedule or hands the registry's current requirements to the scheduler, and records
 * what it handed over in scheduledRequirements so that unchanged requirements are not sent again.
 * It runs once from the constructor and again on each state change reported by a
 * RequirementsWatcher.
 */
package com.bitmovin.player.core.offline4;

import android.content.Context;

import com.bitmovin.media3.exoplayer.scheduler.Requirements;
import com.bitmovin.media3.exoplayer.scheduler.RequirementsWatcher;
import com.bitmovin.media3.exoplayer.scheduler.Scheduler;
import com.bitmovin.player.core.download.BitmovinDownloadManager;
import com.bitmovin.player.core.offline3.OfflineManagerRegistry;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadRequirementsScheduler implements RequirementsWatcher.Listener {

    public final Context context;

    public final Scheduler scheduler;

    /**
     * Holds the requirements last handed to the scheduler; Requirements(0), with no flags set,
     * stands for nothing scheduled.
     */
    public Requirements scheduledRequirements;

    public DownloadRequirementsScheduler(Context context, Scheduler scheduler, Requirements requirements) {
        Intrinsics.checkNotNullParameter(requirements, "scheduledRequirements");
        this.context = context;
        this.scheduler = scheduler;
        this.scheduledRequirements = requirements;
        reschedule();
    }

    public final void resetRequirements() {
        Requirements ignoreRequirements;
        // If the schedule is already cleared, the method returns early, so the scheduler is not
        // cancelled a second time.
        ignoreRequirements = new Requirements(0);
        if (Intrinsics.areEqual(this.scheduledRequirements, ignoreRequirements)) {
            return;
        }
        Scheduler scheduler = this.scheduler;
        if (scheduler != null) {
            scheduler.cancel();
        }
        this.scheduledRequirements = ignoreRequirements;
    }

    public final boolean reschedule() {
        boolean anyActive;
        OfflineManagerRegistry offlineManagerRegistry = OfflineManagerRegistry.INSTANCE;
        offlineManagerRegistry.getClass();
        HashMap managers = OfflineManagerRegistry.managers;
        // The registry map is shared, so it is read under its own lock, and the loop stops at the
        // first manager whose activeTaskCount is not zero.
        synchronized (managers) {
            if (managers.isEmpty()) {
                anyActive = false;
            } else {
                Iterator it = managers.entrySet().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        anyActive = false;
                        break;
                    }
                    if (((BitmovinDownloadManager) ((Map.Entry) it.next()).getValue()).activeTaskCount != 0) {
                        anyActive = true;
                        break;
                    }
                }
            }
        }
        Scheduler scheduler = this.scheduler;
        // With no scheduler, the result only reports whether the work is finished: true when no
        // task is active and false otherwise.
        if (scheduler == null) {
            return !anyActive;
        }
        if (!anyActive) {
            resetRequirements();
            return true;
        }
        Requirements requirements = offlineManagerRegistry.getRequirements();
        Requirements supportedRequirements = scheduler.getSupportedRequirements(requirements);
        Intrinsics.checkNotNullExpressionValue(supportedRequirements, "getSupportedRequirements(...)");
        // Scheduling goes ahead only when the scheduler supports every requested requirement; if
        // it would support only some of them, the schedule is cleared and false is returned.
        if (Intrinsics.areEqual(supportedRequirements, requirements)) {
            if (Intrinsics.areEqual(this.scheduledRequirements, requirements)) {
                return true;
            }
            // When this call returns true the requirements are recorded, so the next reschedule
            // with the same requirements returns early; otherwise the stored state is reset and
            // false is returned.
            if (scheduler.b(requirements, this.context.getPackageName())) {
                this.scheduledRequirements = requirements;
                return true;
            }
            resetRequirements();
            return false;
        }
        resetRequirements();
        return false;
    }

    @Override
    public final void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, int i) {
        Intrinsics.checkNotNullParameter(requirementsWatcher, "requirementsWatcher");
        // The watcher's new state value is not used, because reschedule rereads the registry
        // itself.
        reschedule();
    }
}
