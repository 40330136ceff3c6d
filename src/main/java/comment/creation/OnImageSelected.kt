/*
 * Wraps one Bitmap as an i_2 subtype with data-class equality and copy.
 */
package comment.creation

import android.graphics.Bitmap
import kotlin.jvm.internal.i_2

internal data class OnImageSelected(val bitmap: Bitmap) : i_2()
