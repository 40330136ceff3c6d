/*
 * Clears the adapter's ad-ready flag, redraws item 0, then calls onHeaderHidden.
 */
package app.comments.ui

class ResetAndNotifyAction(val adapter: CommentsAdapter) : Function0<Unit> {
    override fun invoke() {
        this.adapter.isAdReady = false
        this.adapter.notifyItemChanged(0)
        this.adapter.onHeaderHidden()
    }
}
