// Stand-in for kotlinx.coroutines' handler of a select receive's cancellation under the invented name the code calls (kind 1,
// the one the code makes): hands the received element to the channel's undelivered-element handler.
package bindings

import owners.BindingOwner
import targets.BindingTarget

class ConversationBinding(val kind: Int, val element: Any?, val owner: BindingOwner, val select: BindingTarget) : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {
        owner.onUndeliveredElement?.invoke(element)
    }
}
