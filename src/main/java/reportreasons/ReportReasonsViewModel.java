/*
 * Holds the report popup's state and turns its UI actions into navigation. viewState is a
 * read-only view of a mutable flow that starts as null. brandColor is a read-only flow seeded with
 * the provider's colour at construction. handleAction sends each action to either navigateBack or
 * navigateAfterReport, and navigateAfterReport reads args, which must be assigned before it runs.
 */
package reportreasons;

import ag.Intrinsics;

import fp.UiAction;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.NoWhenBranchMatchedException;

import app.comments2.BrandColorProvider;
import app.comments2.SdkSourceHandler;

import landaZo.core.presentation.flow.commentThread.CommentThreadFragment;
import landaZo.core.presentation.flow.conversation.fragments.ConversationFragment;
import landaZo.core.presentation.flow.reportreasons.screens.popup.state.PopupViewState;
import landaZo.core.sample.ui.base.BaseViewModel;

import events.comment.NavigationTarget;
import events.comment.ViewAction;

public final class ReportReasonsViewModel extends BaseViewModel {
    /**
     * Assigned from outside after construction; each read in navigateAfterReport throws an
     * uninitialized-property error while it is null.
     */
    public ReportReasonsArguments args;
    public final SdkSourceHandler viewActionCallback;
    /**
     * Both fields point at this instance; callers reach handleAction and viewState through them.
     */
    public final ReportReasonsViewModel viewModelSelf;
    public final ReportReasonsViewModel viewModelSelfAlias;
    public final MutableStateFlow viewStateFlow;
    public final StateFlow brandColor;
    public final StateFlow viewState;

    public ReportReasonsViewModel(SdkSourceHandler viewActionCallbackUseCase, BrandColorProvider getBrandColorUseCase) {
        Intrinsics.checkNotNullParameter(viewActionCallbackUseCase, "viewActionCallbackUseCase");
        Intrinsics.checkNotNullParameter(getBrandColorUseCase, "getBrandColorUseCase");
        this.viewActionCallback = viewActionCallbackUseCase;
        this.viewModelSelf = this;
        this.viewModelSelfAlias = this;
        // The colour is read once here, and this local flow is never updated afterwards, so
        // brandColor keeps this first value.
        MutableStateFlow brandColorFlow = StateFlowKt.MutableStateFlow(getBrandColorUseCase.getBrandColor());
        this.viewStateFlow = StateFlowKt.MutableStateFlow(null);
        this.brandColor = FlowKt.asStateFlow(brandColorFlow);
        this.viewState = FlowKt.asStateFlow(this.viewStateFlow);
    }

    /**
     * In independent viewable mode, navigation goes to the callback with REPORT_REASONS as its
     * target. Otherwise it goes back to CommentThreadFragment when isThread is true, or to
     * ConversationFragment when false.
     */
    public final void navigateAfterReport() {
        boolean isIndependent;
        ReportReasonsArguments reportReasonsArguments = this.args;
        if (reportReasonsArguments != null) {
            isIndependent = reportReasonsArguments.conversationOptions.getViewableMode().isIndependent();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("args");
            throw null;
        }
        if (isIndependent) {
            this.viewActionCallback.handleSource(ViewAction.instance, NavigationTarget.REPORT_REASONS);
            return;
        }
        ReportReasonsArguments reportReasonsArguments2 = this.args;
        if (reportReasonsArguments2 != null) {
            if (reportReasonsArguments2.isThread) {
                navigateBackTo(CommentThreadFragment.class);
            } else {
                navigateBackTo(ConversationFragment.class);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("args");
            throw null;
        }
    }

    public final void handleAction(UiAction action) {
        if (Intrinsics.areEqual(action, OnDismissClick.instance)) {
            PopupViewState popupViewState = (PopupViewState) this.viewState.getValue();
            // Dismiss depends on state: THANK_YOU finishes the report, CANCEL just goes back, and
            // a null state does nothing.
            if (popupViewState == PopupViewState.THANK_YOU) {
                navigateAfterReport();
                return;
            } else {
                if (popupViewState == PopupViewState.CANCEL) {
                    navigateBack();
                    return;
                }
                return;
            }
        }
        if (Intrinsics.areEqual(action, OnBtnGotItClick.instance)) {
            navigateAfterReport();
            return;
        }
        if (Intrinsics.areEqual(action, OnBtnContinueReportingClick.instance)) {
            navigateBack();
            return;
        }
        // Got-it and cancel-report both end in navigateAfterReport, while continue-reporting and
        // back only navigate back.
        if (Intrinsics.areEqual(action, OnBtnCancelReportClick.instance)) {
            navigateAfterReport();
        } else {
            if (Intrinsics.areEqual(action, OnBackPressed.instance)) {
                navigateBack();
                return;
            }
            // Any other action throws, so each new UiAction sent here needs its own branch.
            throw new NoWhenBranchMatchedException();
        }
    }
}
