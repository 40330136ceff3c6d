// Stand-in for an Airship in-app automation class under the invented name the code calls (Airship is not served); only the called members.
package telrorio

import android.os.SystemClock

/** The elapsed-time timer on the device's uptime clock. */
class ImpressionTimer : app.timer.ElapsedTimer {
    private var startedAt = 0L
    private var elapsed = 0L
    private var running = false
    override fun start() { if (!running) { startedAt = SystemClock.elapsedRealtime(); running = true } }
    override fun stop() { if (running) { elapsed += SystemClock.elapsedRealtime() - startedAt; running = false } }
    override val time: Long get() = if (running) elapsed + SystemClock.elapsedRealtime() - startedAt else elapsed
}
