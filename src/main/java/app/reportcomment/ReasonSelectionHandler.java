/*
 * Applies each emitted SubmitState to the additional information screen. It calls the fragment's
 * static applySubmitState with that state and the args' reportScreenState. create stores the
 * emitted value in state on a fresh instance, and invoke runs invokeSuspend at once, so each
 * emission is applied synchronously.
 */
package app.reportcomment;

import ag.c1;

import report.ReportReasonsArgs;
import app.report.state.SubmitState;

import jo.u_2;

import landaZo.core.presentation.flow.reportreasons.screens.additionalinformation.ReportReasonsAdditionalInformationFragment;

public final class ReasonSelectionHandler extends po.h_2 implements vo.p_2<Object, Object, Object> {
    /**
     * Holds the value given to create. invokeSuspend casts it to SubmitState.
     */
    public Object state;
    public final ReportReasonsAdditionalInformationFragment fragment;

    public ReasonSelectionHandler(ReportReasonsAdditionalInformationFragment reportReasonsAdditionalInformationFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = reportReasonsAdditionalInformationFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ReasonSelectionHandler reasonSelectionHandler = new ReasonSelectionHandler(this.fragment, continuation);
        reasonSelectionHandler.state = obj;
        return reasonSelectionHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReasonSelectionHandler reasonSelectionHandler = (ReasonSelectionHandler) create((SubmitState) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = u_2.a;
        reasonSelectionHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c1.n0(obj);
        SubmitState submitState = (SubmitState) this.state;
        ReportReasonsAdditionalInformationFragment reportReasonsAdditionalInformationFragment = this.fragment;
        ReportReasonsArgs args = reportReasonsAdditionalInformationFragment.args;
        // The fragment's args must be assigned before the first emission. If args is null,
        // execution stops through throw null.
        if (args == null) {
            c1.o0("args");
            throw null;
        }
        ReportReasonsAdditionalInformationFragment.applySubmitState(reportReasonsAdditionalInformationFragment, submitState, args.reportScreenState);
        return u_2.a;
    }
}
