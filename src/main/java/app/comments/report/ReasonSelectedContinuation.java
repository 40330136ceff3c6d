/*
 * Coroutine lambda body that passes a ReportReason to the fragment's view model as an
 * InitSelectedReportReason action. create stores the argument in a new instance tied to the same
 * fragment. invoke runs that instance's invokeSuspend and returns whatever it returns, which here
 * is always the Unit value.
 */
package app.comments.report;

import ag.c1;

import app.report.reason.ReportReason;

import jo.u_2;



import po.h_2;

import landaZo.core.presentation.flow.reportreasons.screens.submit.ReportReasonsSubmitFragment;

import vo.p_2;

public final class ReasonSelectedContinuation extends h_2 implements p_2<Object, Object, Object> {

    public final ReportReasonsSubmitFragment fragment;
    /**
     * May hold null, which invokeSuspend treats as nothing to do.
     */
    public Object reason;

    public ReasonSelectedContinuation(ReportReasonsSubmitFragment reportReasonsSubmitFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = reportReasonsSubmitFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ReasonSelectedContinuation reasonSelectedContinuation = new ReasonSelectedContinuation(this.fragment, continuation);
        reasonSelectedContinuation.reason = obj;
        return reasonSelectedContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReportReason reportReason = (ReportReason) obj;
        // Unlike the sibling bodies, this returns the result of invokeSuspend directly instead of
        // discarding it.
        return ((ReasonSelectedContinuation) create(reportReason, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c1.n0(obj);
        ReportReason reportReason = (ReportReason) this.reason;
        kotlin.Unit unit = u_2.a;
        // A null reason returns early, so the view model receives no action for it.
        if (reportReason == null) {
            return unit;
        }
        ((ReportReasonsSubmitViewModel) ReportReasonsSubmitFragment.viewModelOf(this.fragment)).viewModel.onAction(new InitSelectedReportReason(reportReason));
        return unit;
    }
}
