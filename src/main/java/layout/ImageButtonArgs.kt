/*
 * Bundles a media view, its crop image view, an image URL and a sizeRef value so they can be
 * passed together.
 */
package layout

import com.urbanairship.android.layout.view.MediaView
import com.urbanairship.android.layout.widget.CropImageView
import kotlin.jvm.internal.u_2

class ImageButtonArgs(
    val mediaView: MediaView,
    val cropView: CropImageView,
    val url: String,
    val sizeRef: u_2,
)
