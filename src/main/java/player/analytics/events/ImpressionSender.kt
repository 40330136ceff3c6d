package player.analytics.events

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.data.ImpressionData
import com.bitmovin.player.core.playback.x_2
import com.bitmovin.player.core.playback.y_2
import com.bitmovin.player.core.impression.a_2
import com.bitmovin.player.core.impression.b_2
import com.bitmovin.player.core.impression.d
import java.net.URL

/**
 * Sends one impression, then replays stored timestamps on success or stores this one on failure.
 */
class ImpressionSender(
    private val player: a_2,
    private val impression: d
) {

    suspend fun send() {
        // Any throwable from encoding or loading is logged and turned into a failure result.
        val response = try {
            val loader = player.c0
            val url = URL("https://licensing.bitmovin.com/impression")
            val forType = x_2.Json
            val format = com.bitmovin.player.core.x0.a_2.a()
            val data = format.encodeToString(d.serializer(), impression)
            loader.a(url, data)
        } catch (e: Throwable) {
            val debug = b_2.a
            val message = "Could not send impression request. Cause: " + e
            debug.debug(message)
            y_2.a_2()
        }

        when (response) {
            is y_2.b_2 -> {
                val disabled = player.g0
                if (!disabled) {
                    // The Impression event is emitted only when g is false. The replay below runs
                    // either way.
                    if (!impression.g) {
                        val version = impression.a
                        val domain = impression.b
                        val key = impression.c
                        val platform = impression.e
                        val emitter = ImpressionData(version, domain, key, platform)
                        val eventEmitter = player.y
                        val event = PlayerEvent.Impression(emitter)
                        eventEmitter.W(event)
                    }
                    // Successful request: replay the timestamps that were stored after earlier failures
                    synchronized(player) {
                        val prefs = player.Z
                        // Reading and removing happen under the player lock, so a concurrent
                        // failure write cannot slip in between them.
                        val stringSet = prefs.getStringSet("timestamps", HashSet())!!
                        val prefs2 = player.Z
                        val edit = prefs2.edit()
                        // The key is cleared before the replay, and each stored timestamp is then
                        // passed to m with true.
                        edit.remove("timestamps").apply()
                        val iterator = stringSet.iterator()
                        while (iterator.hasNext()) {
                            val next = iterator.next()
                            // A non-numeric entry throws NumberFormatException after the key is
                            // already cleared.
                            val longTimestamp = next!!.toLong()
                            player.m(longTimestamp, true)
                        }
                    }
                }
            }
            is y_2.a_2 -> {
                // Failed request: remember the timestamp so it can be sent later
                val timestamp = impression.d_2
                val impressionTimestamp =
                    if (timestamp == null || timestamp <= 0L) player.d0.getCurrentTime() else timestamp
                synchronized(player) {
                    val prefs = player.Z
                    val stringSet = prefs.getStringSet("timestamps", HashSet())!!
                    // The set holds strings, so a repeated timestamp is stored only once.
                    val set = stringSet + impressionTimestamp.toString()
                    val prefs2 = player.Z
                    val edit = prefs2.edit()
                    // commit() writes synchronously, unlike the apply() used on the success path.
                    edit.putStringSet("timestamps", set).commit()
                }
            }
        }
    }
}
