/*
 * Carries an activity Context and LandaZoThemeParams together as one i_2 subtype.
 */
package comment.creation

import android.content.Context
import kotlin.jvm.internal.i_2

import landaZo.common.options.theme.LandaZoThemeParams

internal data class OnLoginClicked(
    val activityContext: Context,
    val themeParams: LandaZoThemeParams
) : i_2()
