/*
 * Collects tracker.f0, passing each value to tracker.x, until the flow ends or is cancelled.
 */
package app.ui.web

import com.bitmovin.player.ui.web.a.b_2

class AdCollectorCoroutine(
    private val tracker: b_2
) {
    suspend fun run() {
        tracker.f0.collect { tracker.x(it) }
    }
}
