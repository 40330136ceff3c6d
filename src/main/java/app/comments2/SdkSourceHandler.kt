package app.comments2

import app.ads3.ChatSessionObserver
import events.comment.NavigationTarget
import events.comment.ViewActionType

/**
 * Hands a view action of an SDK screen, with the screen it comes from, to the host. The host app
 * (React Native side) registers no view-action callback with the SDK's manager in this code, so an
 * action reaches no one: the screens only hand it on in the host's independent viewable mode.
 */
class SdkSourceHandler(val sdkManager: ChatSessionObserver) {
    fun handleSource(action: ViewActionType, source: NavigationTarget) {
        android.util.Log.d("SdkSourceHandler", "view action $action from $source: no host callback")
    }
}
