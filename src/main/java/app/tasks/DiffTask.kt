package app.tasks

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.DiffUtil
import app.conversation.actions.ConversationDiffCallback
import app.conversation.actions.SpotAsyncListDiffer
import java.util.Collections

/**
 * Diffs the comments list off the main thread, then on the main thread takes the new list and dispatches the
 * changes, unless a newer submitList (a later generation) came in meanwhile. The last old item (the list's
 * special row) is compared by the differ's diff callback like the others unless it stands again at the end.
 */
class DiffTask<T : Any>(
    private val differ: SpotAsyncListDiffer<T>,
    private val oldList: List<T>,
    private val newList: List<T>,
    private val detectMoves: Boolean,
    private val lastItem: Any?,
    private val generation: Int,
) : Runnable {
    override fun run() {
        val result = DiffUtil.calculateDiff(
            ConversationDiffCallback(oldList, newList, differ, lastItem != null, lastItem),
            detectMoves,
        )
        Handler(Looper.getMainLooper()).post {
            if (differ.maxScheduledGeneration == generation) {
                differ.currentList = newList
                differ.publicList = Collections.unmodifiableList(newList)
                result.dispatchUpdatesTo(differ.updateCallback)
            }
        }
    }
}
