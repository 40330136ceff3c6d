/*
 * Yields the adapter's current comments list for caseIndex 0, otherwise its item count.
 */
package app.comments.ui

class AdapterCountOrSizeLambda(val adapter: CommentsAdapter, val caseIndex: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> this.adapter.commentsList.getCurrentList()
            else -> this.adapter.itemCount
        }
    }
}
