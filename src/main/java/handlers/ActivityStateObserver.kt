package handlers

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.ui.SingleUseHolder
import landaZo.core.domain.model.ConversationDialogData

/**
 * What the conversation's view model asks of the screen's activity, picked by kind: 0 a toast (a text or a
 * string resource), 1 a dialog (ConversationDialogData: report, delete, mute confirmations), 2 close the
 * screen, 3 a notice (a toast). One-shot values come in a SingleUseHolder and are shown once.
 */
internal class ActivityStateObserver(private val activity: FragmentActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val content = if (value is SingleUseHolder<*>) value.consume() else value
        if (content == null) return
        when (kind) {
            1 -> {
                val data = content as ConversationDialogData
                val builder = AlertDialog.Builder(activity)
                    .setTitle(data.title)
                    .setMessage(data.message)
                    .setPositiveButton(data.positiveButtonText) { _, _ -> data.onPositiveButtonClick() }
                data.negativeButtonText?.let { builder.setNegativeButton(it) { _, _ -> data.onNegativeButtonClick() } }
                builder.show()
            }
            2 -> activity.finish()
            else -> {
                val text = if (content is Int) activity.getString(content) else content.toString()
                Toast.makeText(activity, text, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
