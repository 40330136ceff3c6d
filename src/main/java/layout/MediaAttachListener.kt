/*
 * Waits for a view to attach to a window, then hands the media view, the crop view, the String in
 * state.x and sizeRef to MediaView.b.
 */
package layout

import android.view.View
import com.urbanairship.android.layout.view.MediaView
import com.urbanairship.android.layout.widget.CropImageView
import kotlin.jvm.internal.u_2
import kotlin.jvm.internal.y_2

class MediaAttachListener(
    private val view: View,
    private val state: y_2,
    private val mediaView: MediaView,
    private val cropView: CropImageView,
    private val sizeRef: u_2,
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {
        // Unregistering first makes this a one-shot listener, and detaching does nothing.
        this.view.removeOnAttachStateChangeListener(this)
        MediaView.b(mediaView, cropView, state.x as String, sizeRef)
    }

    override fun onViewDetachedFromWindow(view: View) {
        // No-op
    }
}
