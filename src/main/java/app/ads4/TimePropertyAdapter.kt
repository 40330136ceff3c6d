/*
 * On each call, reads the receiver's current time for kind 0 and its duration for every other
 * kind.
 */
package app.ads4

import com.bitmovin.player.core.a.e_2

internal class TimePropertyAdapter(private val receiver: e_2, val kind: Int) : vo.a_2<Double> {

    override fun invoke(): Double {
        return when (kind) {
            0 -> receiver.getCurrentTime()
            else -> receiver.getDuration()
        }
    }

}
