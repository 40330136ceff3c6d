package app.ui

import android.app.AlertDialog
import android.content.Context
import landaZo.core.domain.model.ConversationDialogData

/** Shows the SDK's confirmation dialog: title, message, and the positive and negative buttons with their actions. */
internal fun showDialog(context: Context, data: ConversationDialogData, themeResId: Int) {
    AlertDialog.Builder(context, themeResId)
        .setTitle(data.title)
        .setMessage(data.message)
        .setPositiveButton(data.positiveButtonText) { _, _ -> data.onPositiveButtonClick() }
        .setNegativeButton(data.negativeButtonText) { _, _ -> data.onNegativeButtonClick() }
        .show()
}
