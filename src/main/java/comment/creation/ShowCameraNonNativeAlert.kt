/*
 * Carries one Activity reference as a single-field i_2 subtype.
 */
package comment.creation

import android.app.Activity
import kotlin.jvm.internal.i_2

internal data class ShowCameraNonNativeAlert(val activity: Activity) : i_2()
