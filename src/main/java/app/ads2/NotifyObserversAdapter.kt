package app.ads2

import android.view.ViewGroup
import com.bitmovin.player.core.ads.m_2
import com.bitmovin.player.core.ads.z_2

class NotifyObserversAdapter(private val receiver: Any) :
    (ViewGroup, ViewGroup) -> Unit {

    override fun invoke(p1: ViewGroup, p2: ViewGroup) {
        val castReceiver = receiver as z_2
        val observers = castReceiver.d0
        // Only the second view group reaches observers, and the first argument is ignored.
        for (observer in observers) {
            // Every entry in d0 must be an m_2, or the cast throws.
            val listener = observer as m_2
            listener.g(p2)
        }
    }
}
