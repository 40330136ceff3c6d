/*
 * Updates a refresh-list binding. Kind 0 ignores the value and stops the refresh spinner, while
 * other kinds need a non-null Boolean and show flipper child 1 for true and child 0 for false.
 */
package app.comments

import app.ui.binding.RefreshListBinding

class LoadingStateObserver(
    private val binding: RefreshListBinding,
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> binding.refresher.isRefreshing = false
            else -> {
                if (value as Boolean) {
                    binding.flipper.displayedChild = 1
                } else {
                    binding.flipper.displayedChild = 0
                }
            }
        }
    }
}
