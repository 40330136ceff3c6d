/*
 * Sends safe-area updates to React. It looks up the event dispatcher for the view's ReactContext,
 * using the view id as the surface id. It then dispatches an InsetsChangeEvent carrying the insets
 * and frame.
 */
package safearea

import com.facebook.react.bridge.ReactContext
import com.th3rdwave.safeareacontext.EdgeInsets
import com.th3rdwave.safeareacontext.Rect
import com.th3rdwave.safeareacontext.SafeAreaProvider
import reacthelpers.EventDispatcherHelper

class SafeAreaInsetsHandler : (SafeAreaProvider, EdgeInsets, Rect) -> Unit {

    override fun invoke(view: SafeAreaProvider, insets: EdgeInsets, frame: Rect) {
        val reactContext = view.context as ReactContext
        val surfaceId = view.id
        // When no dispatcher exists for that surface, the update is dropped without any error.
        val eventDispatcher = EventDispatcherHelper.getEventDispatcher(reactContext, surfaceId) ?: return
        eventDispatcher.dispatchEvent(
            InsetsChangeEvent(surfaceId, insets, frame),
        )
    }
}
