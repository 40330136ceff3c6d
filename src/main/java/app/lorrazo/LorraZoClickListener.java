/*
 * Turns a view click into one event for the fragment's conversation view model, chosen by the
 * listenerId fixed at construction, so one class can serve many buttons. Each branch casts
 * getViewModel() to ConversationViewModel and passes its event to that model's handler through
 * handleEvent. Branches 2 and 4 also read the fragment's context and the theme from its args to
 * build their events.
 */
package app.lorrazo;

import android.content.Context;
import android.view.View;

import ag.c1;
import landaZo.core.presentation.flow.lorrazo.LorraZoFragment;

public final class LorraZoClickListener implements View.OnClickListener {
    public final int listenerId;
    public final LorraZoFragment fragment;

    public LorraZoClickListener(LorraZoFragment lorraZoFragment, int listenerId) {
        this.listenerId = listenerId;
        this.fragment = lorraZoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Two shared singleton events are fetched once here because ids 0 and 9 both send the
        // retry event, and ids 7 and 8 both send the web brand event.
        OnOpenWebBrandClicked openWebBrandClicked = OnOpenWebBrandClicked.INSTANCE;
        OnRetryButtonClicked retryButtonClicked = OnRetryButtonClicked.INSTANCE;
        int listenerId = this.listenerId;
        LorraZoFragment lorraZoFragment = this.fragment;
        // Any id outside 0–9 falls to default and sends OnShowMoreBtnClicked, so an unknown id
        // is not rejected.
        switch (listenerId) {
            // In every branch the cast fails with ClassCastException if the fragment's view model
            // is not a ConversationViewModel.
            case 0:
                c1.u(lorraZoFragment, "this$0");
                ((ConversationViewModel) lorraZoFragment.getViewModel()).handler.handleEvent(retryButtonClicked);
                return;
            case 1:
                c1.u(lorraZoFragment, "this$0");
                ((ConversationViewModel) lorraZoFragment.getViewModel()).handler.handleEvent(new OnCompactContainerClicked(null));
                return;
            case 2:
                c1.u(lorraZoFragment, "this$0");
                ConversationViewModel eventHandler = ((ConversationViewModel) lorraZoFragment.getViewModel()).handler;
                Context requireContext = lorraZoFragment.requireContext();
                c1.t(requireContext, "requireContext(...)");
                LorraZoArguments lorraZoArguments = lorraZoFragment.args;
                // When args is still null, this branch never reaches handleEvent. It calls c1.o0
                // and then throw null, which raises a NullPointerException if that call returns.
                if (lorraZoArguments == null) {
                    c1.o0("args");
                    throw null;
                }
                // A new event object is built on each click, holding the current context and the
                // theme from the conversation options.
                eventHandler.handleEvent(new OnLoginPromptClicked(requireContext, lorraZoArguments.getConversationOptions().getTheme()));
                return;
            case 3:
                c1.u(lorraZoFragment, "this$0");
                ((ConversationViewModel) lorraZoFragment.getViewModel()).handler.handleEvent(RedirectToAddComment.INSTANCE);
                return;
            case 4:
                c1.u(lorraZoFragment, "this$0");
                ConversationViewModel eventHandler2 = ((ConversationViewModel) lorraZoFragment.getViewModel()).handler;
                Context requireContext2 = lorraZoFragment.requireContext();
                c1.t(requireContext2, "requireContext(...)");
                LorraZoArguments lorraZoArguments2 = lorraZoFragment.args;
                if (lorraZoArguments2 == null) {
                    c1.o0("args");
                    throw null;
                }
                eventHandler2.handleEvent(new OnMyProfileClicked(requireContext2, lorraZoArguments2.getConversationOptions().getTheme()));
                return;
            case 5:
                c1.u(lorraZoFragment, "this$0");
                ((ConversationViewModel) lorraZoFragment.getViewModel()).handler.handleEvent(OnTermsClicked.INSTANCE);
                return;
            case 6:
                c1.u(lorraZoFragment, "this$0");
                ((ConversationViewModel) lorraZoFragment.getViewModel()).handler.handleEvent(OnPrivacyClicked.INSTANCE);
                return;
            case 7:
                c1.u(lorraZoFragment, "this$0");
                ((ConversationViewModel) lorraZoFragment.getViewModel()).handler.handleEvent(openWebBrandClicked);
                return;
            case 8:
                c1.u(lorraZoFragment, "this$0");
                ((ConversationViewModel) lorraZoFragment.getViewModel()).handler.handleEvent(openWebBrandClicked);
                return;
            case 9:
                c1.u(lorraZoFragment, "this$0");
                ((ConversationViewModel) lorraZoFragment.getViewModel()).handler.handleEvent(retryButtonClicked);
                return;
            default:
                c1.u(lorraZoFragment, "this$0");
                ((ConversationViewModel) lorraZoFragment.getViewModel()).handler.handleEvent(OnShowMoreBtnClicked.INSTANCE);
                return;
        }
    }
}
