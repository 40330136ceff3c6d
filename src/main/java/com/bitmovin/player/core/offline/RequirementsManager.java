/*
 * Abstracts media3 download requirements: supplies the current Requirements, creates a
 * RequirementsWatcher that reports to a listener, and schedules using given requirements and a
 * context.
 */
package com.bitmovin.player.core.offline;

import android.content.Context;

import com.bitmovin.media3.exoplayer.scheduler.Requirements;
import com.bitmovin.media3.exoplayer.scheduler.RequirementsWatcher;

import app.media.DownloadRequirementsListener;

public interface RequirementsManager {
    RequirementsWatcher createWatcher(Context context, DownloadRequirementsListener manager);

    Requirements getRequirements();

    void schedule(Requirements requirements, Context context);
}
