package theme

import android.content.Context
import com.cellit.cellitnews.wrgb.R
import landaZo.common.options.theme.LandaZoThemeParams

/** The style the SDK's screens inflate with: dark or light, as the conversation options' theme resolves in this context. */
object ThemeResolver {
    @JvmStatic
    fun resolveStyle(context: Context, theme: LandaZoThemeParams): Int =
        if (theme.isDarkModeEnabled(context)) R.style.LandaZo_Theme_Dark_Language else R.style.LandaZo_Theme_Light_Language
}
