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
 * Shows the comment menu's actions as a popup at the anchor (the activity's content when there is none); a picked
 * item runs its callback, and onDismiss runs when the popup closes (the comment thread's kind 6 event).
 */
fun showActionsMenu(
    activity: android.app.Activity,
    anchor: android.view.View?,
    items: List<app.comments3.MenuAction>,
    onDismiss: android.widget.PopupMenu.OnDismissListener,
    gravity: Int,
) {
    val menu = android.widget.PopupMenu(activity, anchor ?: activity.findViewById(android.R.id.content), gravity)
    items.forEachIndexed { index, action -> menu.menu.add(0, index, index, action.title) }
    menu.setOnMenuItemClickListener { item ->
        items[item.itemId].callback.invoke()
        true
    }
    menu.setOnDismissListener(onDismiss)
    menu.show()
}
