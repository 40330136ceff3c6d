/*
 * View model behind the report-reasons submit screen: fragments send user actions to onAction,
 * which updates state flows and navigates. Selecting a reason rebuilds the reasons list with the
 * chosen item checked and derives whether submit is enabled from the reason's
 * requiredAdditionalInfo, the typed text length and the screen state's minTextLength. Every
 * published submit state is paired with args.reportScreenState, and every read of args ends with
 * an exception while it is null, so args must be assigned before actions or loaders run. The
 * mutable flows are exposed read-only through the matching Flow fields.
 */
package app.comments.report;

import ag.c1;

import actions.Action;

import androidx.lifecycle.ViewModelKt;

import app.comments.repository.RepositoryGateway;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import events.comment.ViewActionTarget;
import events.comment.NavigationTarget;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

import app.report.reason.ReportReason;
import app.report.reason.ReportType;

import report.ReportReasonsArgs;

import reportreasons.ReportReasonsArguments;

import app.comments.repository.ConfigRepository;

import screen.ReportScreenState;
import app.report.state.SubmitState;

import landaZo.common.options.ConversationOptions;
import landaZo.core.presentation.flow.commentThread.CommentThreadFragment;
import landaZo.core.presentation.flow.conversation.fragments.ConversationFragment;
import landaZo.core.presentation.flow.reportreasons.screens.popup.state.PopupViewState;
import landaZo.core.sample.ui.base.BaseViewModel;
import landaZo.core.sample.ui.base.ReportReasonAdditionalInfoDirection;
import landaZo.core.sample.ui.base.ReportReasonPopupDirection;

import app.comments2.BrandColorProvider;
import app.comments2.ReportCommentUseCase;
import app.comments2.SdkSourceHandler;

public final class ReportReasonsSubmitViewModel extends BaseViewModel
        implements ReportReasonsViewModelContract {
    /**
     * Last reason checked by selectReason; it keeps its earlier value when no list item matches
     * the chosen report type.
     */
    public ReportReason selectedReason;

    /**
     * Assigned from outside this class; each method that reads it ends with an exception while it
     * is null.
     */
    public ReportReasonsArgs args;

    public final ReportCommentUseCase reportReasonsUseCase;

    public final SdkSourceHandler viewActionCallbackUseCase;

    public final ConfigRepository configRepository;

    public final RepositoryGateway postCommentAppealUseCase;

    /**
     * Both viewModel and outputs point at this object; ReportArgsLoader and ThemeAndAdapterSetup
     * reach onAction and reasonsFlow through them.
     */
    public final ReportReasonsSubmitViewModel viewModel;

    public final ReportReasonsSubmitViewModel outputs;

    /**
     * selectReason sets this to TRUE on every call.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow isSubmitting;

    /**
     * Holds a pair of screen state and SubmitState written only by setSubmitState; it starts null,
     * which SubmitStateHandler ignores.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow submitState;

    /**
     * Starts as ko.r_2.x and is replaced with a new list by ReasonsLoader and selectReason.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow reasons;

    public final kotlinx.coroutines.flow.MutableSharedFlow events;

    /**
     * Stays null until the first OnInputTextChanged; readers count null as length 0.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow inputText;

    /**
     * First element is the screen state, null at start so ThemeAndAdapterSetup skips tinting until
     * a pair with a screen state is published; second is the brand color from the provider.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow brandColor;

    public final kotlinx.coroutines.flow.StateFlow isSubmittingFlow;
    public final kotlinx.coroutines.flow.StateFlow submitStateFlow;
    public final kotlinx.coroutines.flow.StateFlow reasonsFlow;
    public final kotlinx.coroutines.flow.SharedFlow eventsFlow;
    public final kotlinx.coroutines.flow.StateFlow<String> inputTextFlow;
    public final kotlinx.coroutines.flow.StateFlow brandColorFlow;

    public ReportReasonsSubmitViewModel(ConfigRepository configRepository, BrandColorProvider getBrandColorUseCase,
            ReportCommentUseCase reportReasonsUseCase, SdkSourceHandler viewActionCallbackUseCase,
            RepositoryGateway postCommentAppealUseCase) {
        super();
        c1.u(reportReasonsUseCase, "reportReasonsUseCase");
        c1.u(viewActionCallbackUseCase, "viewActionCallbackUseCase");
        c1.u(configRepository, "configRepository");
        c1.u(postCommentAppealUseCase, "postCommentAppealUseCase");
        c1.u(getBrandColorUseCase, "getBrandColorUseCase");
        this.reportReasonsUseCase = reportReasonsUseCase;
        this.viewActionCallbackUseCase = viewActionCallbackUseCase;
        this.configRepository = configRepository;
        this.postCommentAppealUseCase = postCommentAppealUseCase;
        this.viewModel = this;
        this.outputs = this;
        this.isSubmitting = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.submitState = StateFlowKt.MutableStateFlow(null);
        this.reasons = StateFlowKt.MutableStateFlow(ko.r_2.x);
        this.events = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
        this.inputText = StateFlowKt.MutableStateFlow(null);
        this.brandColor = StateFlowKt.MutableStateFlow(new kotlin.Pair(null, getBrandColorUseCase.getBrandColor()));
        this.isSubmittingFlow = FlowKt.asStateFlow(this.isSubmitting);
        this.submitStateFlow = FlowKt.asStateFlow(this.submitState);
        this.reasonsFlow = FlowKt.asStateFlow(this.reasons);
        this.eventsFlow = FlowKt.asSharedFlow(this.events);
        this.inputTextFlow = FlowKt.asStateFlow(this.inputText);
        this.brandColorFlow = FlowKt.asStateFlow(this.brandColor);
    }

    /**
     * Items are copied before any flag changes, so the objects inside the current state value stay
     * untouched. Each copy for which c1.k returns true against the argument's reportType.value()
     * is checked and stored in selectedReason, and every other copy is unchecked; with duplicate
     * report types all matches are checked and selectedReason ends as the last one.
     */
    public final void selectReason(ReportReason reason) {
        ArrayList arrayList = new ArrayList();
        kotlinx.coroutines.flow.MutableStateFlow reasons = this.reasons;
        Iterable iterable = (Iterable) reasons.getValue();
        ArrayList destination = new ArrayList(ko.m_2.g0(iterable, 10));
        for (ReportReason reasonItem : (Iterable<ReportReason>) iterable) {
            ReportType reportType = reasonItem.reportType;
            boolean isChecked = reasonItem.isChecked;
            c1.u(reportType, "reportType");
            destination.add(new ReportReason(reportType, reasonItem.requiredAdditionalInfo, isChecked));
        }
        arrayList.addAll(destination);

        // Only the reason with the same report type stays checked.
        Iterator localIterator = arrayList.iterator();
        while (localIterator.hasNext()) {
            ReportReason newReason = (ReportReason) localIterator.next();
            if (c1.k(newReason.reportType.value(), reason.reportType.value())) {
                newReason.isChecked = true;
                selectedReason = newReason;
                continue;
            }
            newReason.isChecked = false;
        }
        // The new list replaces the state value only after every copy's flag is set, so collectors
        // see the whole selection at once.
        reasons.setValue(arrayList);
        isSubmitting.setValue(Boolean.TRUE);

        String text = (String) inputTextFlow.getValue();
        int length2 = text != null ? text.length() : 0;

        // Submitting needs enough additional text when the reason requires it.
        boolean bool = true;
        // The argument's own flag decides, not the copy's. Reasons without requiredAdditionalInfo
        // always enable submit; with minTextLength 10, four typed characters on a reason that
        // needs more text give SubmitDisabled and twelve give SubmitEnabled.
        if (reason.requiredAdditionalInfo) {
            ReportReasonsArgs arguments = this.args;
            if (arguments == null) {
                c1.o0("args");
                throw null;
            }
            if (length2 < arguments.reportScreenState.minTextLength) {
                bool = false;
            }
        }
        if (bool) {
            setSubmitState(SubmitState.SubmitEnabled);
        } else {
            setSubmitState(SubmitState.SubmitDisabled);
        }
    }

    /**
     * Navigates to the report popup, building its arguments from the current args' postId,
     * conversation options, screen state and isThread plus the requested popup view state.
     */
    public final void showPopup(PopupViewState popupViewState) {
        ReportReasonsArgs arguments = this.args;
        if (arguments == null) {
            c1.o0("args");
            throw null;
        }
        String postId = arguments.postId;
        ConversationOptions conversationOptions = arguments.conversationOptions;
        ReportScreenState screenState = arguments.reportScreenState;
        boolean isThread = arguments.isThread;
        ReportReasonsArguments directionsArgs = new ReportReasonsArguments(postId, conversationOptions, popupViewState, screenState, isThread);
        navigateTo(new ReportReasonPopupDirection(directionsArgs));
    }

    /**
     * Shared by the back press and the cancel button. With empty text, an independent viewable
     * mode reports CANCEL for REPORT_REASONS to viewActionCallbackUseCase instead of navigating;
     * otherwise it goes back to the comment thread when args.isThread is true, else to the
     * conversation screen.
     */
    public final void handleBack() {
        CharSequence text = (CharSequence) inputTextFlow.getValue();
        // Leaving without typed text closes the screen, otherwise a cancel popup is shown.
        if (text == null || text.length() == 0) {
            ReportReasonsArgs arguments = this.args;
            if (arguments == null) {
                c1.o0("args");
                throw null;
            }
            if (arguments.conversationOptions.getViewableMode().isIndependent()) {
                ViewActionTarget event = ViewActionTarget.CANCEL;
                NavigationTarget target = NavigationTarget.REPORT_REASONS;
                viewActionCallbackUseCase.handleSource(event, target);
            } else {
                ReportReasonsArgs currentArgs = this.args;
                if (currentArgs == null) {
                    c1.o0("args");
                    throw null;
                }
                if (currentArgs.isThread) {
                    navigateBackTo(CommentThreadFragment.class);
                } else {
                    navigateBackTo(ConversationFragment.class);
                }
            }
        } else {
            showPopup(PopupViewState.CANCEL);
        }
    }

    /**
     * Actions carrying data are matched with instanceof; stateless ones are checked through c1.k
     * against their shared instance, and anything left that is not OnBackPressed throws
     * NoWhenBranchMatchedException.
     */
    public final void onAction(Action action) {
        if (action instanceof InitSelectedReportReason) {
            // Selects without navigating, unlike OnReasonChecked below.
            selectReason(((InitSelectedReportReason) action).reason);
        } else if (action instanceof OnInputTextChanged) {
            // Only stores the text; the submit state is not recomputed here, only on the next
            // selection.
            inputText.setValue(((OnInputTextChanged) action).text);
        } else if (action instanceof OnReasonChecked) {
            ReportReason reason = ((OnReasonChecked) action).reason;
            // selectReason has already published SubmitDisabled in the case that navigates; the
            // same length test is repeated to decide navigation. With minTextLength 20 and five
            // typed characters on a reason that requires more text, type becomes 0 and the
            // additional information screen opens.
            selectReason(reason);
            String text = (String) inputTextFlow.getValue();
            int length = text != null ? text.length() : 0;
            int type = 1;
            if (reason.requiredAdditionalInfo) {
                ReportReasonsArgs arguments = this.args;
                if (arguments == null) {
                    c1.o0("args");
                    throw null;
                }
                if (length < arguments.reportScreenState.minTextLength) {
                    type = 0;
                }
            }
            // Too little text for a reason that needs more: open the additional info screen.
            if (type == 0) {
                ReportReasonsArgs arguments = this.args;
                if (arguments == null) {
                    c1.o0("args");
                    throw null;
                }
                navigateTo(new ReportReasonAdditionalInfoDirection(arguments));
            }
        } else if (c1.k(action, OnSubmitBtnClicked.instance)) {
            // Loading is published before the submit work is handed off. Ordinal 0 passes the
            // captured args to submitReportComment and ordinal 1 runs collectReportComment, each
            // as a lambda given with the view-model scope and the IO dispatcher to d0_2.E; any
            // other ordinal leaves the state at Loading.
            setSubmitState(SubmitState.Loading);
            ReportReasonsArgs arguments = this.args;
            if (arguments == null) {
                c1.o0("args");
                throw null;
            }
            int ordinal = arguments.reportScreenState.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    com.facebook.react.uimanager.d0_2.E(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), null,
                            (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> ReportCommentCollectorKt.collectReportComment(this, continuation), 2);
                }
            } else {
                // Read into a local so the lambda captures the args value present at the moment of
                // the click.
                ReportReasonsArgs currentArgs = this.args;
                if (currentArgs == null) {
                    c1.o0("args");
                    throw null;
                }
                com.facebook.react.uimanager.d0_2.E(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), null,
                        (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> ReportCommentSubmitterKt.submitReportComment(this, currentArgs, continuation), 2);
            }
        } else if (c1.k(action, OnCancelBtnClicked.instance)) {
            handleBack();
        } else if (c1.k(action, OnEditTextClick.instance)) {
            ReportReasonsArgs arguments = this.args;
            if (arguments == null) {
                c1.o0("args");
                throw null;
            }
            navigateTo(new ReportReasonAdditionalInfoDirection(arguments));
        } else if (c1.k(action, OnErrorDialogPositiveButtonClicked.instance)) {
            // Follows the error dialog's positive button and renders as the try-again layout in
            // SubmitStateHandler.
            setSubmitState(SubmitState.TryAgain);
        } else {
            if (!c1.k(action, OnBackPressed.instance)) {
                throw new NoWhenBranchMatchedException();
            }
            handleBack();
        }
    }

    /**
     * Pairs the button state with args.reportScreenState so the collector can take the button
     * label from the screen state; a null args ends with an exception before anything is
     * published.
     */
    public final void setSubmitState(SubmitState buttonState) {
        ReportReasonsArgs arguments = this.args;
        if (arguments == null) {
            c1.o0("args");
            throw null;
        }
        submitState.setValue(new kotlin.Pair(arguments.reportScreenState, buttonState));
    }
}
