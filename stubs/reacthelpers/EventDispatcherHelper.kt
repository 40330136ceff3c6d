// Stand-in for React Native's UIManagerHelper event dispatcher lookup under the name the code calls (react-android is not
// served): no native UI manager runs here, so no surface has a dispatcher and the lookup answers null.
package reacthelpers

import com.facebook.react.bridge.ReactContext

interface EventDispatcher {
    fun dispatchEvent(event: Any)
}

object EventDispatcherHelper {
    @JvmStatic
    fun getEventDispatcher(context: ReactContext, surfaceId: Int): EventDispatcher? = null
}
