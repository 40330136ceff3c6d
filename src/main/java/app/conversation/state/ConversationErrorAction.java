/*
 * Switches the conversation screen into its error state. It reuses PageLoadingAction in refresher
 * mode to stop the spinner, then shows the flipper's error child, hides the footer and the
 * style-dependent panels, and fills the error panel with a message chosen by the stored error
 * type.
 */
package app.conversation.state;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.cellit.cellitnews.wrgb.R;

import app.live.indicator.ViewAnimationUtils;

import app.ui.binding.CommunityGuidelinesBinding;
import app.ui.binding.ConversationScreenBinding;
import app.ui.binding.LayoutVariantBinding;
import app.ui.binding.LoaderCardBinding;

import app.conversation.bindings.ConversationActionsHandler;

import app.model.RegularMode;

import landaZo.core.domain.appenum.ConversationErrorType;
import landaZo.core.presentation.flow.conversation.fragments.ConversationFragment;
import landaZo.core.sample.ui.base.BaseFragment;

public final class ConversationErrorAction extends ConversationAction {
    /**
     * Set once by the constructor and only compared with NETWORK_ERROR to choose the message.
     */
    public final ConversationErrorType errorType;

    public ConversationErrorAction(ConversationErrorType conversationErrorType) {
        super();
        this.errorType = conversationErrorType;
    }

    @Override
    public final void apply(ConversationActionsHandler controller) {
        // Stops the pull-to-refresh indicator
        PageLoadingAction action = new PageLoadingAction(false, 1);
        action.apply(controller);

        ConversationErrorType errorType = this.errorType;
        BaseFragment fragmentValue = controller.fragment;
        ConversationScreenBinding binding = (ConversationScreenBinding) fragmentValue.getBinding();
        // Child 3 is the error page; the loaded action uses children 1 and 2.
        binding.flipper.setDisplayedChild(3);
        View footer = binding.switcher;
        // The loaded path makes the footer visible again.
        footer.setVisibility(View.GONE);
        ((RegularMode)fragmentValue.getConversationOptions().getConversationStyle()).getClass();
        LayoutVariantBinding errorPanel;
        // The static communityQuestionsStyle ordinal picks the panel to hide: 1 hides panelBottom,
        // 2 hides panelTop, any other ordinal hides neither.
        switch(RegularMode.communityQuestionsStyle.ordinal()) {
            case 1:
                errorPanel = (LayoutVariantBinding)binding.panelBottom;
                ViewAnimationUtils.animateVisibility(errorPanel, false);
                break;
            case 2:
                errorPanel = (LayoutVariantBinding)binding.panelTop;
                ViewAnimationUtils.animateVisibility(errorPanel, false);
        }

        ((RegularMode)fragmentValue.getConversationOptions().getConversationStyle()).getClass();
        // Same selection for the guidelines: ordinal 1 hides tabsD, 2 hides tabsC, others leave
        // both.
        switch(RegularMode.communityGuidelinesStyle.ordinal()) {
            case 1:
                 CommunityGuidelinesBinding guidelinesRegular = binding.tabsD;
                 ViewAnimationUtils.animateVisibility(guidelinesRegular, false);
                 break;
            case 2:
                LoaderCardBinding guidelinesCompact = binding.tabsC;
                ViewAnimationUtils.animateVisibility(guidelinesCompact, false);

        }

        // Reuses the errorPanel variable for filterArea, whose content button is enabled while the
        // error shows.
        errorPanel=(LayoutVariantBinding)binding.filterArea;
        ((AppCompatButton)errorPanel.content).setEnabled(true);
        // For example NETWORK_ERROR gives the connectivity message; any other type, including
        // null, gives the unable-to-load message.
        int textId = errorType == ConversationErrorType.NETWORK_ERROR ? R.string.landazo_core_error_connectivity : R.string.landazo_core_unable_load_conversation;
        ((TextView)errorPanel.contentView).setText(textId);
    }
}
