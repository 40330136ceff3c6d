/*
 * Bundles an optional nickname, an activity Context, theme params and a thread flag as one i_2
 * subtype.
 */
package comment.creation

import android.content.Context
import kotlin.jvm.internal.i_2

import landaZo.common.options.theme.LandaZoThemeParams

internal data class OnPostClicked(
    val nickname: String?,
    val activityContext: Context,
    val themeParams: LandaZoThemeParams,
    val isThread: Boolean
) : i_2()
