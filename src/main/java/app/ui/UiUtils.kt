package app.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent

/** Puts the text on the clipboard (app.comments.ConversationViewModel's CALL_MENU action copies a comment's text). */
fun copyToClipboard(context: Context, text: String) {
    (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText(text, text))
}

/** Opens the share sheet for the text (the comment thread's share event). */
fun shareText(context: Context, text: String) {
    context.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null))
}

/**
 * Shows the comment menu's actions as a popup at the anchor (the activity's content when there is none), in the theme
 * style given (0: the activity's own); a picked item runs its callback, and onDismiss runs when the popup closes (the
 * comment thread's kind 6 event, the pre-conversation's comment menu).
 */
fun showActionsMenu(
    activity: android.app.Activity,
    anchor: android.view.View?,
    items: List<app.comments3.MenuAction>,
    onDismiss: android.widget.PopupMenu.OnDismissListener,
    themeStyle: Int,
) {
    val context = if (themeStyle == 0) activity else android.view.ContextThemeWrapper(activity, themeStyle)
    val menu = android.widget.PopupMenu(context, anchor ?: activity.findViewById(android.R.id.content))
    items.forEachIndexed { index, action -> menu.menu.add(0, index, index, action.title) }
    menu.setOnMenuItemClickListener { item ->
        items[item.itemId].callback.invoke()
        true
    }
    menu.setOnDismissListener(onDismiss)
    menu.show()
}
