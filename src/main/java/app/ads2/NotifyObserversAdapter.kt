package app.ads2

import android.view.ViewGroup
import com.bitmovin.player.core.ads.AdManager
import com.bitmovin.player.core.ads.ViewAttachable

internal class NotifyObserversAdapter(private val receiver: Any) :
    (ViewGroup?, ViewGroup?) -> Unit {

    override fun invoke(p1: ViewGroup?, p2: ViewGroup?) {
        val castReceiver = receiver as AdManager
        val observers = castReceiver.observers
        // Only the second view group reaches observers, and the first argument is ignored.
        for (observer in observers) {
            // Every entry in observers must be a ViewAttachable, or the cast throws.
            val listener = observer as ViewAttachable
            listener.setViewGroup(p2)
        }
    }
}
