/*
 * Applies submitted lists to a RecyclerView adapter: clearing, a first fill or a forced
 * replacement update the lists and notify the adapter at once, while other changes go to a
 * DiffTask on the config's background executor. getCurrentList returns publicList, an unmodifiable
 * view of currentList.
 */
package app.conversation.actions

import app.comments.ui.CommentsAdapterHolder
import java.util.concurrent.Executors
import app.tasks.DiffTask
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections

class SpotAsyncListDiffer<T : Any>(
    adapter: RecyclerView.Adapter<*>,
    diffCallback: ItemDiffCallback,
    @JvmField val owner: CommentsAdapterHolder
) {
    @JvmField val updateCallback: ListUpdateCallback = AdapterListUpdateCallback(adapter)
    @JvmField val config = AsyncDifferConfig.Builder(diffCallback).build()
    /**
     * Bumped on every submitList call, before any early return, so each call carries a distinct
     * generation number.
     */
    @JvmField var maxScheduledGeneration = 0
    @JvmField var currentList : List<T>? = null
    /**
     * Begins empty since currentList is null at construction; set alongside currentList on each
     * direct update.
     */
    @JvmField var publicList : List<T>? = currentList ?: emptyList()
    @JvmField val workerExecutor = Executors.newFixedThreadPool(2)

    fun getCurrentList(): List<T> {
        return publicList ?: emptyList()
    }

    fun submitList(newList: List<T>?, detectMoves: Boolean, setList: Boolean) {
        val runGeneration = ++maxScheduledGeneration
        // Resubmitting the same instance does nothing, though the generation counter has already
        // advanced.
        if (newList === currentList) {
            // nothing to do
            return
        }

        val previousList = currentList
        if (newList == null) {
            val countRemoved = currentList!!.size
            currentList = null
            publicList = emptyList()
            // notify last, after list is updated
            updateCallback.onRemoved(0, countRemoved)
            return
        }
        if (previousList == null) {
            currentList = newList
            publicList = Collections.unmodifiableList(newList)
            // notify last, after list is updated
            updateCallback.onInserted(0, newList.size)
            return
        }
        // setList bypasses diffing: the new list is taken as is and all its positions reported
        // changed.
        if (setList) {
            currentList = newList
            publicList = Collections.unmodifiableList(newList)
            // notify last, after list is updated
            updateCallback.onChanged(0, newList.size, null)
            return
        }
        val oldList = previousList
        val lastItem = ko.p_2.v0(previousList)
        // Both lists stay unchanged here; the old and new lists, detectMoves, lastItem and this
        // generation go to DiffTask.
        config.backgroundThreadExecutor
            .execute(
                DiffTask(
                    this@SpotAsyncListDiffer,
                    oldList,
                    newList,
                    detectMoves,
                    lastItem,
                    runGeneration
                )
            )
    }
}
