package app.player.offline

import com.bitmovin.media3.common.Format
import com.bitmovin.media3.exoplayer.offline.DownloadHelper
import com.bitmovin.media3.exoplayer.source.TrackGroupArray
import com.bitmovin.player.core.offline2.DownloadTask as d
import com.bitmovin.player.core.offline4.OfflineLicenseUpdater as q_2
import com.bitmovin.player.core.offline4.OfflineLicenseLogger as r_2
import com.bitmovin.player.core.sources.TimeProvider as d0_2
import com.bitmovin.player.core.sources.TimeUnits as h0_2

/**
 * Waits, for a limited time, until the task's download helper is prepared or has failed.
 * When prepared, returns the first format with a non-null `m0` across all periods and
 * track groups, or null if there is none. Otherwise logs and reports the failure and
 * returns null.
 */
class DrmTrackFormatsFetcher(
    private val licenseUpdater: q_2,
) : (d) -> Format? {
    override fun invoke(task: d): Format? {
        val timeProvider: d0_2 = task.dataSourceFactory
        val startTime = timeProvider.getCurrentTime()
        // Busy-waits, yielding the thread, until the helper is prepared or has failed, or the
        // h0_2.secondsToMillis(5.0) time budget runs out.
        while (
            !task.prepared &&
            !task.failed &&
            timeProvider.getCurrentTime() - startTime < h0_2.secondsToMillis(5.0)
        ) {
            Thread.yield()
        }
        // A timeout and a failure both take the error branch below.
        return if (task.prepared) {
            val helper: DownloadHelper? = task.downloadHelper
            if (helper != null) {
                r_2.LOGGER
                // With a null `b` there are no periods to scan, so the result is null.
                val size = helper.getPeriodCount()
                val accum = ArrayList<Format>()
                var x = 0
                while (x < size) {
                    val track: TrackGroupArray = helper.getTrackGroups(x)
                    val formatsRes = ArrayList<Format>()
                    var ti = 0
                    while (ti < track.x) {
                        val group = track.a(ti)
                        val fList = group.Y
                        var foundIndex: Int? = null
                        var j = 0
                        while (j < group.x) {
                            // Only the first format with a set `m0` counts in each group; groups
                            // without one add nothing.
                            if (fList[j].m0 != null) { foundIndex = j; break }
                            j++
                        }
                        if (foundIndex != null) formatsRes.add(fList[foundIndex])
                        ti++
                    }
                    // Each period contributes only its first match, and only the first match
                    // overall is returned.
                    val first = formatsRes.firstOrNull()
                    if (first != null) accum.add(first)
                    x++
                }
                accum.firstOrNull()
            } else null
        } else {
            r_2.LOGGER.error("Failed to fetch asset data for DRM download")
            licenseUpdater.messageReporter.report("Failed to fetch asset data for DRM download")
            null
        }
    }
}
