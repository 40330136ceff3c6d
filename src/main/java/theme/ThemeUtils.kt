package theme

import android.content.Context
import landaZo.common.options.theme.LandaZoThemeParams

/** The SDK's screen theme for the reader's light or dark mode (named by the screens and BaseActivity): ThemeResolver's. */
object ThemeUtils {
    @JvmStatic
    fun resolveTheme(context: Context, themeParams: LandaZoThemeParams): Int = ThemeResolver.resolveStyle(context, themeParams)

    /** The style the popup blends its pressed colours by (ReportReasonsPopupFragment.applyRippleColor): the same style. */
    @JvmStatic
    fun getThemeColor(context: Context, themeParams: LandaZoThemeParams): Int = ThemeResolver.resolveStyle(context, themeParams)
}
