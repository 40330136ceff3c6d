/*
 * Wraps navigation input in one of two parcelable forms. Flow carries conversation Arguments plus
 * the screen to open first, defaulting to CONVERSATION, while Independent carries only a
 * NavigationDirection.
 */
package landaZo.core.presentation.navigation.args

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import landaZo.core.sample.ui.base.NavigationDirection

sealed class NavigationArguments : Parcelable {
    @Parcelize
    data class Flow(
        val args: Arguments,
        val entryScreen: EntryScreen = EntryScreen.CONVERSATION,
    ) : NavigationArguments()

    @Parcelize
    data class Independent(
        val navigationDirection: NavigationDirection,
    ) : NavigationArguments()
}
