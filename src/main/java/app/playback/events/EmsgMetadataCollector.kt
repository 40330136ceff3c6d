package app.playback.events

import com.bitmovin.media3.common.C
import com.bitmovin.media3.exoplayer.dash.manifest.DashManifest
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.metadata.Metadata
import com.bitmovin.player.api.metadata.emsg.EventMessage
import com.bitmovin.player.core.exoplayer.o_2
import com.bitmovin.player.core.audio.tracks.a_2
import com.bitmovin.player.core.audio.tracks.j_2
import com.bitmovin.player.core.livesync.q0_2
import com.bitmovin.player.core.livesync.t_2
import com.bitmovin.player.core.sources.h0_2

internal class EmsgMetadataCollector(
    private val manager: a_2
) {

    // Runs only when the source's window carries a DASH manifest different from the last one handled
    suspend operator fun invoke(windowInformation: q0_2) {
        // If f returns null there is no window, and nothing is updated or reported.
        o_2.f(manager.Y.k(), manager.x)?.let { window ->
            val dashManifest = window.manifest as? DashManifest
            // A non-DASH window gives null here; d0 then keeps its previous manifest.
            if (manager.d0 != dashManifest) {
                (dashManifest)?.let { newDashManifest ->
                    manager.d0 = newDashManifest

                    // Collect EMSG metadata
                    val metadata: MutableSet<Metadata> = mutableSetOf()
                    val periods = (0 until newDashManifest.periodCount).map { newDashManifest.getPeriod(it) }
                    for (period in periods) {
                        for (eventStream in period.eventStreams) {
                            val timesUs = eventStream.presentationTimesUs
                            val messages = eventStream.events
                            // Using the shorter length drops unpaired entries rather than indexing
                            // past either array.
                            val count = minOf(timesUs.size, messages.size)
                            val pairs = (0 until count).map { Pair(timesUs[it], messages[it]) }
                            for ((presentationTimeUs, eventMessage) in pairs) {
                                // Example: startMs 10000 and presentationTimeUs 2500000 give 10000
                                // + 2500 = 12500.
                                val eventTimeUs = period.startMs + presentationTimeUs / 1000
                                // Only a t_2 window shifts the time by availabilityStartTimeMs;
                                // otherwise it stays period-relative.
                                val endSegmentTimeUs = (windowInformation as? t_2)?.let { eventTimeUs + newDashManifest.availabilityStartTimeMs } ?: eventTimeUs
                                // C.TIME_UNSET becomes null, so no duration is passed on.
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
                                    h0_2.c(endSegmentTimeUs)
                                )
                                // Added whether or not it is reported, so e0 holds this whole
                                // manifest for the next comparison.
                                metadata.add(m)
                                // Only metadata not seen in the previous manifest is reported
                                if (!manager.e0.contains(m)) {
                                    manager.X.W(SourceEvent.MetadataParsed(m, "EMSG"))
                                }
                            }
                        }
                    }

                    manager.e0 = metadata
                    val metadataList = metadata.toList()
                    // Cleared before refilling, so entries from the previous manifest do not
                    // linger.
                    manager.Z.clear()
                    for (metadataItem in metadataList) {
                        // Every entry built above is an EventMessage, so this cast holds.
                        val delayTime = metadataItem.run { a.map { it as EventMessage }.firstOrNull()?.c }
                        // Example: a c of 5 passes 5000; a missing c passes 0.
                        manager.Z.c(
                            j_2(metadataItem, "EMSG"),
                            h0_2.a(metadataItem.b),
                            delayTime?.let { it * 1000 } ?: 0L
                        )
                    }
                }

            }
        }

    }
}
