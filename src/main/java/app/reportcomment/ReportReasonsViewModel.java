/*
 * Keeps the report flow's state in flows and reacts to actions passed to onAction. Text and reason
 * actions move submitState between SubmitDisabled and SubmitEnabled. Submit sets Loading and hands
 * the work to a coroutine chosen by reportScreenState. Cancel either leaves the flow or opens a
 * confirmation popup, and back navigates back. The constructor reads the counter settings from the
 * stored config. args and selectedReportReason must be assigned before any action that reads them
 * arrives.
 */
package app.reportcomment;

import ag.c1;

import androidx.lifecycle.ViewModelKt;

import app.comments.repository.RepositoryGateway;

import app.comments.repository.ConfigRepository;

import app.comments2.BrandColorProvider;
import app.comments2.ReportCommentUseCase;
import app.comments2.SdkSourceHandler;

import report.ReportReasonsArgs;
import app.report.reason.ReportReason;
import app.report.state.SubmitState;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import events.comment.NavigationTarget;
import events.comment.ViewActionTarget;


import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.NoWhenBranchMatchedException;

import reportreasons.ReportReasonsArguments;

import landaZo.core.data.remote.model.responses.LandaZoResponse;
import landaZo.core.domain.model.config.Config;
import landaZo.core.domain.model.config.MobileSdk;
import landaZo.core.presentation.flow.commentThread.CommentThreadFragment;
import landaZo.core.presentation.flow.conversation.fragments.ConversationFragment;
import landaZo.core.presentation.flow.reportreasons.screens.popup.state.PopupViewState;
import landaZo.core.sample.ui.base.BaseViewModel;
import landaZo.core.sample.ui.base.ReportReasonPopupDirection;

/**
 * ViewModel for Report Reasons flow.
 * 
 * <h3>Key Responsibilities:</h3>
 * <ul>
 *   <li>Managing submit button state</li>
 *   <li>Handling report reason selection</li>
 *   <li>Processing report submission</li>
 *   <li>Navigation event handling</li>
 *   <li>Character counter configuration</li>
 * </ul>
 */
public final class ReportReasonsViewModel extends BaseViewModel implements ReportReasonsViewModelHolder {
    /**
     * A new instance has this field null when the constructor reads it, so the stored config is
     * always consulted during construction.
     */
    public Integer maxLengthCache;
    public Boolean shouldShowCounterCache;
    /**
     * Points at this same instance. The fragment-side classes reach onAction through it.
     */
    public final ReportReasonsViewModel actionsDispatcher;
    public ReportReasonsArgs args;
    public final StateFlow brandColorState;
    /**
     * Also this instance. The counter label reads counterMaxLength through it.
     */
    public final ReportReasonsViewModel counterSource;
    public final int counterMaxLength;
    /**
     * Created with no replay and an extra buffer of one. An emit while nothing collects is not
     * kept for later collectors.
     */
    public final MutableSharedFlow eventChannel;
    public final SharedFlow eventsFlow2;
    public final MutableStateFlow reportText;
    public final StateFlow<String> reportTextState;
    public final ReportCommentUseCase reportReasonsUseCase;
    public final MutableStateFlow submitState;

    /**
     * The same MutableStateFlow object as submitState, so every setSubmitState value appears here.
     */
    public final MutableStateFlow submitButtonState;
    /**
     * Null until a SetSelectedReportReason action arrives. An OnTextChanged before that stops at
     * the null check.
     */
    public ReportReason selectedReportReason;
    public final boolean shouldShowCounter;
    public final SdkSourceHandler viewActionCallbackUseCase;
    public final RepositoryGateway postCommentAppealUseCase;

    public ReportReasonsViewModel(ConfigRepository configRepository, BrandColorProvider brandColorProvider, ReportCommentUseCase reportCommentUseCase, SdkSourceHandler sdkSourceHandler, RepositoryGateway postButtonThemeAction) {
        super();
        c1.u(configRepository, "configRepository");
        c1.u(reportCommentUseCase, "reportReasonsUseCase");
        c1.u(sdkSourceHandler, "viewActionCallbackUseCase");
        c1.u(postButtonThemeAction, "postCommentAppealUseCase");
        c1.u(brandColorProvider, "getBrandColorUseCase");
        this.reportReasonsUseCase = reportCommentUseCase;
        this.viewActionCallbackUseCase = sdkSourceHandler;
        this.postCommentAppealUseCase = postButtonThemeAction;
        this.actionsDispatcher = this;
        this.counterSource = this;
        // Submit starts disabled until a reason or enough text enables it.
        this.submitState = StateFlowKt.MutableStateFlow(SubmitState.SubmitDisabled);
        this.reportText = StateFlowKt.MutableStateFlow("");
        boolean z = true;
        this.eventChannel = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
        MutableStateFlow brandColor = StateFlowKt.MutableStateFlow(brandColorProvider.getBrandColor());
        this.submitButtonState = this.submitState;
        this.reportTextState = FlowKt.asStateFlow(this.reportText);
        this.eventsFlow2 = FlowKt.asSharedFlow(this.eventChannel);
        this.brandColorState = FlowKt.asStateFlow(brandColor);

        // Counter visibility: cached value, else remote config, defaulting to shown
        Boolean bool = this.shouldShowCounterCache;
        // In a fresh instance the cache is null, so this branch falls through to the config
        // lookup.
        if (bool != null) {
            z = bool;
        } else {
            LandaZoResponse response = configRepository.getStoredConfig();
            // A Success without mobileSdk keeps the default true, and an Error caches TRUE. Any
            // other response type throws NoWhenBranchMatchedException.
            if (response instanceof LandaZoResponse.Success) {
                MobileSdk mobileSdk = ((Config) ((LandaZoResponse.Success) response).getData()).getMobileSdk();
                if (mobileSdk != null) {
                    z = mobileSdk.getShouldShowReportReasonsCounter();
                }
                this.shouldShowCounterCache = z;
            } else {
                if (!(response instanceof LandaZoResponse.Error)) {
                    throw new NoWhenBranchMatchedException();
                }
                this.shouldShowCounterCache = Boolean.TRUE;
            }
        }
        this.shouldShowCounter = z;

        // Counter max length: cached value, else remote config, defaulting to 280
        Integer cachedMaxLength = this.maxLengthCache;
        int intValue;
        if (cachedMaxLength != null) {
            intValue = cachedMaxLength;
        } else {
            LandaZoResponse response = configRepository.getStoredConfig();
            boolean isSuccess = response instanceof LandaZoResponse.Success;
            // Example: an Error response, or a Success without mobileSdk, gives 280. A Success
            // with mobileSdk uses that object's max length as given.
            intValue = 280;
            if (isSuccess) {
                MobileSdk mobileSdk = ((Config) ((LandaZoResponse.Success) response).getData()).getMobileSdk();
                if (mobileSdk != null) {
                    intValue = mobileSdk.getReportReasonsCounterMaxLength();
                }
                this.maxLengthCache = intValue;
            } else {
                if (!(response instanceof LandaZoResponse.Error)) {
                    throw new NoWhenBranchMatchedException();
                }
                this.maxLengthCache = 280;
            }
        }

        this.counterMaxLength = intValue;
    }

    /**
     * Navigates to the popup screen with the args' postId, options, screen state and thread flag,
     * plus the requested popup type. args must already be set.
     */
    public final void showPopup(PopupViewState type) {
        ReportReasonsArgs reportReasonsArgs = this.args;
        if (reportReasonsArgs == null) {
            c1.o0("args");
            throw null;
        }

        navigateTo(new ReportReasonPopupDirection(new ReportReasonsArguments(reportReasonsArgs.postId, reportReasonsArgs.conversationOptions, type, reportReasonsArgs.reportScreenState, reportReasonsArgs.isThread)));
    }

    public final void onAction(com.facebook.imagepipeline.nativecode.b_2 action) {
        // Example with the other reason type and minTextLength 10: 9 characters keeps submit
        // disabled and 10 enables it. With any other reason type, every text, even empty, enables
        // submit.
        if (action instanceof OnTextChanged) {
            ReportReason reportReason = this.selectedReportReason;
            if (reportReason == null) {
                c1.o0("selectedReportReason");
                throw null;
            }
            String body = ((OnTextChanged) action).inputText;
            if (reportReason.reportType.isOtherType()) {
                int length = body.length();
                ReportReasonsArgs reportReasonsArgs = this.args;
                if (reportReasonsArgs == null) {
                    c1.o0("args");
                    throw null;
                }
                if (length >= reportReasonsArgs.reportScreenState.minTextLength) {
                    setSubmitState(SubmitState.SubmitEnabled);
                } else {
                    setSubmitState(SubmitState.SubmitDisabled);
                }
            } else {
                setSubmitState(SubmitState.SubmitEnabled);
            }

            // The text is stored after the submit state is set. The cancel branch later reads it
            // to choose between leaving and showing the popup.
            this.reportText.setValue(body);
        } else if (action instanceof SetSelectedReportReason) {
            this.selectedReportReason = ((SetSelectedReportReason) action).selectedReportReason;
            if (this.selectedReportReason.reportType.isOtherType()) {
                setSubmitState(SubmitState.SubmitDisabled);
            } else {
                setSubmitState(SubmitState.SubmitEnabled);
            }
        } else if (c1.k(action, OnSubmitClicked.INSTANCE)) {
            // Loading is set before the work is handed off, so the button shows progress while the
            // submission runs.
            setSubmitState(SubmitState.Loading);
            ReportReasonsArgs reportReasonsArgs = this.args;
            if (reportReasonsArgs == null) {
                c1.o0("args");
                throw null;
            }
            // Ordinal 0 uses SubmitReportCoroutine and ordinal 1 uses SubmitReasonCollector. Each
            // is built with this view model and passed to d0_2.E together with the view model
            // scope and the IO dispatcher.
            int ordinal = reportReasonsArgs.reportScreenState.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    com.facebook.react.uimanager.d0_2.E(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> new SubmitReasonCollector(this).invoke(continuation), 2);
                }
            } else {
                com.facebook.react.uimanager.d0_2.E(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> new SubmitReportCoroutine(this).invoke(continuation), 2);
            }
        } else if (c1.k(action, OnCancelClicked.INSTANCE)) {
            // With empty text there is nothing to lose. In independent viewable mode, CANCEL for
            // REPORT_REASONS goes to the source handler. Otherwise, navigation returns to the
            // thread or the conversation screen depending on isThread. Any typed text shows the
            // CANCEL popup instead.
            if (((CharSequence) this.reportTextState.getValue()).length() == 0) {
                ReportReasonsArgs reportReasonsArgs = this.args;
                if (reportReasonsArgs == null) {
                    c1.o0("args");
                    throw null;
                }
                if (reportReasonsArgs.conversationOptions.getViewableMode().isIndependent()) {
                    ViewActionTarget target = ViewActionTarget.CANCEL;
                    NavigationTarget navigationTarget = NavigationTarget.REPORT_REASONS;
                    this.viewActionCallbackUseCase.handleSource(target, navigationTarget);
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
                this.showPopup(PopupViewState.CANCEL);
            }
        } else {
            // Any action type not matched above throws NoWhenBranchMatchedException.
            if (!c1.k(action, OnBackPressed.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            navigateBack();
        }
    }

    /**
     * The screen's view state (null until set); the additional information screen ends the flow on Close.
     */
    public final MutableStateFlow<CommentReportViewState> viewState = StateFlowKt.MutableStateFlow(null);

    /**
     * Replaces the current view state. null is an accepted value, since the flow starts at null.
     */
    public final void setViewState(CommentReportViewState state) {
        this.viewState.setValue(state);
    }

    /**
     * All submit button changes go through here. Setting a value equal to the current one does not
     * re-emit to StateFlow collectors.
     */
    public final void setSubmitState(SubmitState submitState) {
        this.submitState.setValue(submitState);
    }
}
