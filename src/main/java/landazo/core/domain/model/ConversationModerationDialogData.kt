/*
 * Holds menu actions and an optional anchor view for a moderation menu.
 */
package landaZo.core.domain.model

import android.view.View
import app.comments3.MenuAction

internal data class ConversationModerationDialogData(
    val anchor: View?,
    val actions: List<MenuAction>
) {
    internal companion object {
        fun from(
            anchor: View?,
            titles: Array<String>,
            callback: (Int) -> Unit
        ): ConversationModerationDialogData {
            return ConversationModerationDialogData(
                anchor = anchor,
                actions = titles.mapIndexed { index, s -> MenuAction(s) { callback(index) } }
            )
        }
    }
}
