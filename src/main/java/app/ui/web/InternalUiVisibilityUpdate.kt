package app.ui.web

import com.bitmovin.player.ui.web.a.e_2
import kotlinx.coroutines.CoroutineScope

/**
 * The web UI's visibility update (app.player.vr.PlayerEventHandler mode 2 runs it on the main thread): the UI's web
 * view is shown or hidden (invisible), as the bridge's own init reads it.
 */
internal class InternalUiVisibilityUpdate(
    private val bridge: e_2,
    private val isVisible: Boolean,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        bridge.e0?.visibility = if (isVisible) android.view.View.VISIBLE else android.view.View.INVISIBLE
    }
}
