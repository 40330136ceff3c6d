/*
 * Sends one impression as JSON through the reporter's httpService and then acts on the outcome
 * while holding a lock on the reporter. On success, it emits a PlayerEvent.Impression unless the
 * reporter is disposed or localFlag is set, then replays every timestamp saved under the
 * "timestamps" preference. On failure, it adds this impression's timestamp to that set. Both
 * branches read and write the same preference set inside synchronized(player), so they cannot
 * interleave with each other.
 */
package player.analytics.events

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.data.ImpressionData
import com.bitmovin.player.core.playback.RequestType as x_2
import com.bitmovin.player.core.playback.LabeledItem
import com.bitmovin.player.core.m.ImpressionReporter as a_2
import com.bitmovin.player.core.impression.ImpressionLog
import com.bitmovin.player.core.impression.ImpressionCallData as d
import kotlinx.serialization.json.Json
import java.net.URL

internal class ImpressionSender(
    private val player: a_2,
    private val impression: d
) {

    suspend fun send() {
        val response = try {
            val loader = player.httpService
            // The endpoint can be overridden with the player.impression.url system property;
            // otherwise the built-in default is used.
            val url = URL(System.getProperty("player.impression.url", "https://licensing.bitmovin.com/impression"))
            val forType = x_2.Json
            val format = Json
            val data = format.encodeToString(d.Companion.serializer() as kotlinx.serialization.KSerializer<d>, impression)
            // A result that is not a LabeledItem throws here and, like any network error, is
            // handled as a failure.
            loader.load(30000L, data, url, emptyMap<String, String>()) as LabeledItem
        } catch (e: Throwable) {
            val debug = ImpressionLog.log
            val message = "Could not send impression request. Cause: " + e
            debug.debug(message)
            // This DefaultLabeledItem sends control to the failure branch below, which stores the
            // timestamp.
            LabeledItem.DefaultLabeledItem(null, 1)
        }

        when (response) {
            is LabeledItem.UnlabeledItem -> {
                val disabled = player.isDisposed
                if (!disabled) {
                    // localFlag only suppresses the event; stored timestamps are still replayed.
                    if (!impression.localFlag) {
                        val version = impression.version
                        val domain = impression.domain
                        val key = impression.key
                        val platform = impression.platform
                        val emitter = ImpressionData(version, domain, key, platform)
                        val eventEmitter = player.eventEmitter
                        val event = PlayerEvent.Impression(emitter)
                        eventEmitter.W(event)
                    }
                    // Successful request: replay the timestamps that were stored after earlier failures
                    synchronized(player) {
                        val prefs = player.sharedPreferences
                        val stringSet = prefs.getStringSet("timestamps", HashSet())!!
                        val prefs2 = player.sharedPreferences
                        val edit = prefs2.edit()
                        // The key is removed before the replay starts, while stringSet still holds
                        // the entries that were read.
                        edit.remove("timestamps").apply()
                        val iterator = stringSet.iterator()
                        while (iterator.hasNext()) {
                            val next = iterator.next()
                            val longTimestamp = next!!.toLong()
                            player.send(longTimestamp, true)
                        }
                    }
                }
            }
            is LabeledItem.DefaultLabeledItem -> {
                // Failed request: remember the timestamp so it can be sent later
                val timestamp = impression.timestamp
                // A missing or non-positive timestamp, such as 0, is replaced by the current time;
                // a value of 5000 is kept as is.
                val impressionTimestamp =
                    if (timestamp == null || timestamp <= 0L) player.timeProvider.getCurrentTime() else timestamp
                synchronized(player) {
                    val prefs = player.sharedPreferences
                    val stringSet = prefs.getStringSet("timestamps", HashSet())!!
                    // Builds a new set instead of changing the one returned by the preferences; a
                    // value that is already stored is not added twice.
                    val set = stringSet + impressionTimestamp.toString()
                    val prefs2 = player.sharedPreferences
                    val edit = prefs2.edit()
                    // commit writes synchronously, unlike the apply used when the key is cleared
                    // on success.
                    edit.putStringSet("timestamps", set).commit()
                }
            }
        }
    }
}
