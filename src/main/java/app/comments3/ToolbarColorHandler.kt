/*
 * Colours an activity's toolbar and status bar from a callback value, with the behaviour fixed by
 * the action code given at construction. Brand colouring follows the incoming colour only when the
 * activity's toolbar type is DEPEND_ON_BRAND_COLOUR; in that case the toolbar is first installed
 * as the support action bar. Any other toolbar type falls back to the g1 resource colour, the same
 * as code 2. The codes need no particular call order and keep no state between invocations; each
 * call reads the activity's current toolbar, toolbar type and theme params.
 */
package app.comments3

import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.cellit.cellitnews.wrgb.R
import app.ui.setStatusBarColor2
import landaZo.core.domain.appenum.ToolbarType
import landaZo.core.presentation.base.BaseMvvmActivity

/**
 * Code 0 passes the given colour to applyToolbarColor, code 1 applies brand colouring, code 2 uses g1, and any
 * other code shows the connectivity toast.
 */
internal class ToolbarColorHandler(activity: BaseMvvmActivity<*>, action: Int) : Function1<Any, Unit> {
    private val activity = activity
    private val action = action


    override fun invoke(p1: Any) {
        try {
            when (action) {
                // For codes 0 and 1 the argument must be an Int colour; any other type throws
                // ClassCastException before anything is coloured.
                0 -> BaseMvvmActivity.applyToolbarColor(activity, p1 as Int)
                1 -> {
                    val it = p1 as Int
                    if (activity.toolbarType == ToolbarType.DEPEND_ON_BRAND_COLOUR) {
                        val toolbar = activity.toolbar
                        if (toolbar != null) {
                            // The action bar is set only when a toolbar exists; with no toolbar,
                            // only the status bar is coloured below.
                            activity.setSupportActionBar(toolbar)
                        }
                        // Dark mode overrides the incoming colour: the status bar and toolbar both
                        // use themeParams.darkColor.
                        if (activity.themeParams.isDarkModeEnabled(activity)) {
                            activity.setStatusBarColor2(activity.themeParams.darkColor)
                            val view: View? = activity.toolbar
                            if (view != null) {
                                view.setBackgroundColor(activity.themeParams.darkColor)
                            }
                        } else {
                            activity.setStatusBarColor2(it)
                            val view: View? = activity.toolbar
                            if (view != null) {
                                view.setBackgroundColor(it)
                            }
                        }
                    } else {
                        BaseMvvmActivity.applyToolbarColor(activity, ContextCompat.getColor(activity, R.color.landazo_core_g1))
                    }
                }
                // The argument is ignored here; ContextCompat resolves the colour against the
                // activity's current theme.
                2 -> BaseMvvmActivity.applyToolbarColor(activity, ContextCompat.getColor(activity, R.color.landazo_core_g1))
                else -> Toast.makeText(activity, R.string.landazo_core_error_connectivity, Toast.LENGTH_LONG).show()
            }
        } catch (th: Throwable) {
            // Rethrows unchanged, including a ClassCastException from a non-Int argument.
            throw th
        }
    }
}
