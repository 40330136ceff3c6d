package app.comments2

import app.ads3.ChatSessionObserver
import com.facebook.react.bridge.Arguments
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.landazo.reactnative.LandaZoModule
import events.comment.NavigationTarget
import events.comment.ViewActionType

/**
 * Tells the host app of a view action on an SDK screen shown in independent mode (the host handles it):
 * JavaScript hears the "viewAction" event with the action's name and the screen it came from.
 */
class SdkSourceHandler(val sdkManager: ChatSessionObserver) {
    fun handleSource(action: ViewActionType, target: NavigationTarget) {
        val context = LandaZoModule.getReactContext() ?: return
        val params = Arguments.createMap()
        params.putString("type", action.javaClass.simpleName)
        params.putString("source", target.name)
        context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java).emit("viewAction", params)
    }
}
