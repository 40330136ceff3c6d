/*
 * Turns the DASH event streams of a source's manifest into EMSG Metadata, reports newly seen items
 * and rebuilds the manager's schedule. It finds the source's window in the player's current
 * timeline. For a new DASH manifest it stores the manifest and builds one Metadata per event. It
 * passes a MetadataParsed event to eventEmitter.W for items absent from the previous set, then
 * replaces manager.segments and refills manager.schedule. A missing window or a non-DASH manifest
 * leaves that state untouched.
 */
package app.playback.events

import com.bitmovin.media3.common.C
import com.bitmovin.media3.exoplayer.dash.manifest.DashManifest
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.metadata.Metadata
import com.bitmovin.player.api.metadata.emsg.EventMessage
import com.bitmovin.player.core.exoplayer.TimelineUtilsKt
import com.bitmovin.player.core.audio.tracks.DashSourceManager
import com.bitmovin.player.core.audio.tracks.MetadataHolder
import com.bitmovin.player.core.livesync.WindowInformation
import com.bitmovin.player.core.livesync.LiveWindowInformation
import com.bitmovin.player.core.sources.TimeUnits
import kotlin.coroutines.Continuation

internal class EmsgMetadataCollector(
    private val manager: DashSourceManager, completion: Continuation<*>?
) : suspend (WindowInformation?) -> Unit {

    // Runs only when the source's window carries a DASH manifest different from the last one handled
    override suspend fun invoke(windowInformation: WindowInformation?) {
        TimelineUtilsKt.findWindowForSource(manager.exoPlayer.currentTimeline, manager.sourceId)?.let { window ->
            val dashManifest = window.manifest as? DashManifest
            if (manager.dashManifest != dashManifest) {
                (dashManifest)?.let { newDashManifest ->
                    manager.dashManifest = newDashManifest

                    // Collect EMSG metadata
                    val metadata: MutableSet<Metadata> = mutableSetOf()
                    val periods = (0 until newDashManifest.periodCount).map { newDashManifest.getPeriod(it) }
                    for (period in periods) {
                        for (eventStream in period.eventStreams) {
                            val timesUs = eventStream.presentationTimesUs
                            val messages = eventStream.events
                            // Pairs times and events by index up to the shorter array, so a length
                            // mismatch drops the extras instead of overrunning either array.
                            val count = minOf(timesUs.size, messages.size)
                            val pairs = (0 until count).map { Pair(timesUs[it], messages[it]) }
                            for ((presentationTimeUs, eventMessage) in pairs) {
                                // This is milliseconds despite the name: period start plus the
                                // microsecond time divided by 1000, e.g. 10000 ms and 2500000 us
                                // give 12500.
                                val eventTimeUs = period.startMs + presentationTimeUs / 1000
                                // Live windows add the manifest's availabilityStartTimeMs; other
                                // windows keep the period-based value.
                                val endSegmentTimeUs = (windowInformation as? LiveWindowInformation)?.let { eventTimeUs + newDashManifest.availabilityStartTimeMs } ?: eventTimeUs
                                val eventMessageDuration = eventMessage.durationMs.takeIf { it != C.TIME_UNSET }

                                val m = Metadata(
                                    listOf(
                                        EventMessage(
                                            eventMessage.schemeIdUri,
                                            eventMessage.value,
                                            eventMessageDuration,
                                            eventMessage.id,
                                            eventMessage.messageData
                                        )
                                    ),
                                    TimeUnits.millisToSeconds(endSegmentTimeUs)
                                )
                                metadata.add(m)
                                // Only metadata not seen in the previous manifest is reported
                                if (!manager.segments.contains(m)) {
                                    manager.eventEmitter.W(SourceEvent.MetadataParsed(m, "EMSG"))
                                }
                            }
                        }
                    }

                    // Replaced only after the loop, so the check above compares against the
                    // previous manifest's set.
                    manager.segments = metadata
                    val metadataList = metadata.toList()
                    // Cleared first so items scheduled for the previous manifest do not remain
                    // beside the new ones.
                    manager.schedule.clear()
                    for (metadataItem in metadataList) {
                        // Each Metadata built here holds one EventMessage, so this is that event's
                        // duration, or null when unset.
                        val delayTime = metadataItem.run { entries.map { it as EventMessage }.firstOrNull()?.durationMs }
                        // Start goes back to milliseconds, e.g. 12.5 s becomes 12500; an absent
                        // duration gives 0 as the third argument.
                        manager.schedule.onUpdate(
                            MetadataHolder(metadataItem, "EMSG"),
                            TimeUnits.secondsToMillis(metadataItem.startTime),
                            delayTime?.let { it * 1000 } ?: 0L
                        )
                    }
                }

            }
        }

    }
}
