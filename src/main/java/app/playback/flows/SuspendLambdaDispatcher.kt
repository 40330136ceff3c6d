/*
 * Folds several two-argument suspend lambdas into one class. The caseIndex, fixed at construction,
 * picks which body runs, and the untyped arguments are cast to that case's types, so non-null
 * arguments of the wrong kind throw ClassCastException. Cases 2 and 4 share handleError, which
 * branches on caseIndex again.
 */
package app.playback.flows

import android.util.Log
import androidx.datastore.preferences.core.emptyPreferences
import bu.b_2
import bu.c
import bu.d
import bu.e_2
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.core.livesync.WindowInformation as q0_2
import com.bitmovin.player.core.livesync.LiveWindowInformation as t_2
import com.urbanairship.UALog
import kotlinx.coroutines.flow.FlowCollector as i_2
import kotlin.Pair as g_2
import app.settings.SettingsError as f1_2
import java.util.UUID

// The index selects which of the merged lambda bodies runs.
internal class SuspendLambdaDispatcher(
    private val caseIndex: Int,
) : suspend (Any?, Any?) -> Any? {
    override suspend operator fun invoke(p1: Any?, p2: Any?): Any? =
        when (caseIndex) {
            0 -> g_2(p1 as List<*>?, p2 as AudioTrack?)
            // Passes the state through only for live window information whose start times are not
            // synthesized, and yields null otherwise.
            1 -> {
                p1 as q0_2?
                val state = p2 as com.bitmovin.player.core.state2.PlayerState2?
                if (p1 is t_2 && !p1.areStartTimesSynthesized) state else null
            }
            2 -> handleError(p1 as i_2<Any?>, p2 as Throwable)
            3 -> g_2(p1 as String?, p2 as UUID?)
            4 -> handleError(p1 as i_2<Any?>, p2 as Throwable)
            else -> {
                val authResult = p1 as e_2?
                val firstLaunchResult = p2 as e_2?
                when {
                    // Both must be d; a true authResult.a wraps the first-launch value, while
                    // false wraps null.
                    authResult is d && firstLaunchResult is d -> {
                        if (authResult.a as Boolean) d(firstLaunchResult.a) else d(null)
                    }
                    authResult is c || firstLaunchResult is c -> c
                    else -> b_2()
                }
            }
        }

    private suspend fun handleError(flow: i_2<Any?>, e: Throwable) {
        if (caseIndex == 2) {
            Log.e("FirebaseSessionsRepo", "Error reading stored session data.", e)
            flow.emit(emptyPreferences())
        } else {
            UALog.e(e, "Failed to fetch preference center data!")
            // Case 4 emits a SettingsError built from the message, or from the class name when the
            // message is null.
            flow.emit(f1_2(e.message ?: e.javaClass.name, e))
        }
    }
}
