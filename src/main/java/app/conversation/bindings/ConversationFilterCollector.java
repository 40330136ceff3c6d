/*
 * Passes each value emitted by a Kotlin flow to the fragment's sort view model as an
 * OnConversationFilterTabClicked input. Every value is cast to Tab.ConversationFilter, so the flow
 * must emit only that type.
 */
package app.conversation.bindings;

import app.filtertabs.OnConversationFilterTabClicked;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import landaZo.core.domain.appenum.Tab;
import landaZo.core.presentation.flow.conversation.fragments.ConversationFragment;

public final class ConversationFilterCollector implements FlowCollector {
    public final ConversationFragment fragment;

    public ConversationFilterCollector(ConversationFragment conversationFragment) {
        this.fragment = conversationFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Tab.ConversationFilter conversationFilter = (Tab.ConversationFilter) obj;
        this.fragment.getSortViewModel().inputs.onFilterTabClicked(new OnConversationFilterTabClicked(conversationFilter));
        // emit returns Unit without suspending, so collection moves straight on to the next
        // emitted value.
        return Unit.INSTANCE;
    }
}
