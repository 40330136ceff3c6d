/*
 * Immutable holder grouping ratioRef, scaleRef, a Context, an ImageButtonView, an id and a count.
 */
package layout

import android.content.Context
import com.urbanairship.android.layout.view.ImageButtonView
import kotlin.jvm.internal.u_2
import kotlin.jvm.internal.y_2

class ImageButtonState(
    val ratioRef: u_2,
    val scaleRef: y_2,
    val context: Context,
    val button: ImageButtonView,
    val id: Int,
    val count: Int,
)
