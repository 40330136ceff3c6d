/*
 * Wraps fragment's g() as a no-argument callback for places that need one.
 */
package app.commentcreation

import landaZo.core.presentation.flow.comment.floating.FloatingCommentCreationFragment

class CreationFragmentAction(private val fragment: FloatingCommentCreationFragment) : () -> Unit {
    override fun invoke() {
        fragment.g()
    }
}
