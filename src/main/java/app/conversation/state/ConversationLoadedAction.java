/*
 * Switches the conversation screen into its loaded state: the spinner stops, the flipper shows the
 * read-only or normal page, and the footer hidden by the error path becomes visible again.
 */
package app.conversation.state;

import android.view.View;

import app.conversation.actions.ConversationEventSource;
import conversation.ConversationViewModel;

import app.ui.binding.ConversationScreenBinding;

import app.conversation.bindings.ConversationActionsHandler;

import landaZo.core.domain.model.Conversation;

import landaZo.core.presentation.flow.conversation.fragments.ConversationFragment;
import landaZo.core.sample.ui.base.BaseFragment;

public final class ConversationLoadedAction extends ConversationAction {
    /**
     * Stateless, so one shared instance serves every dispatch.
     */
    public static final ConversationLoadedAction INSTANCE = new ConversationLoadedAction();

    @Override
    public final void apply(ConversationActionsHandler controller) {
        // Stops the pull-to-refresh indicator
        PageLoadingAction action = new PageLoadingAction(false, 1);
        // Mode 1 with loading false only clears the refresher; any next-page marker stays in the
        // list.
        action.apply(controller);
        BaseFragment fragmentValue = controller.fragment;
        ConversationScreenBinding bindingValue = (ConversationScreenBinding)fragmentValue.getBinding();
        // The ended (read-only) conversation shows child 2.
        ConversationViewModel viewModel = (ConversationViewModel)fragmentValue.getViewModel();
        Conversation value = viewModel.getConversationLiveData().getValue();
        // A missing conversation yields null, which fails the TRUE check and falls to child 1;
        // only a true result from resolveIsReadOnly selects child 2.
        Boolean isShown = value != null ? Boolean.valueOf(viewModel.resolveIsReadOnly(value.getReadOnly())) : null;
        if(Boolean.TRUE.equals(isShown)) {
            bindingValue.flipper.setDisplayedChild(2);
        } else {
            bindingValue.flipper.setDisplayedChild(1);
        }

        View footer = bindingValue.switcher;
        // The error path sets this footer to GONE.
        footer.setVisibility(View.VISIBLE);
    }
}
