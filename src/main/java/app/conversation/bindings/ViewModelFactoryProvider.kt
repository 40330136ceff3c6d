/*
 * Supplies the fragment's view model factory, reading the property fresh on every invocation.
 */
package app.conversation.bindings

import landaZo.core.presentation.flow.conversation.fragments.ConversationFragment

internal class ViewModelFactoryProvider(
    private val fragment: ConversationFragment,
) : () -> Any {
    override fun invoke() = fragment.viewModelFactory
}
