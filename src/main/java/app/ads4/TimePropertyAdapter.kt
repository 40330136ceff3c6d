package app.ads4

import com.bitmovin.player.core.api.e_2

internal class TimePropertyAdapter(private val receiver: e_2, val kind: Int) {

    /**
     * Kind 0 reads currentTime, and every other kind reads duration.
     */
    fun get(): Double {
        return when (kind) {
            0 -> receiver.currentTime
            else -> receiver.duration
        }
    }

}
