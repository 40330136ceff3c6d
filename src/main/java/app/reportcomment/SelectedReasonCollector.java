/*
 * Forwards each non-null ReportReason it receives to the view model as SetSelectedReportReason,
 * which sets submit state for that reason type. create stores the emitted value on a fresh
 * instance, and invoke returns the result of invokeSuspend directly.
 */
package app.reportcomment;

import ag.c1;

import app.report.reason.ReportReason;

import jo.u_2;

import landaZo.core.presentation.flow.reportreasons.screens.additionalinformation.ReportReasonsAdditionalInformationFragment;

public final class SelectedReasonCollector extends po.h_2 implements vo.p_2<Object, Object, Object> {
    public Object value;
    public final ReportReasonsAdditionalInformationFragment fragment;

    public SelectedReasonCollector(ReportReasonsAdditionalInformationFragment reportReasonsAdditionalInformationFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = reportReasonsAdditionalInformationFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SelectedReasonCollector selectedReasonCollector = new SelectedReasonCollector(this.fragment, continuation);
        selectedReasonCollector.value = obj;
        return selectedReasonCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectedReasonCollector) create((ReportReason) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c1.n0(obj);
        ReportReason reportReason = (ReportReason) this.value;
        // A null reason sends nothing, so the view model keeps its previous selection and submit
        // state.
        if (reportReason == null) {
            return u_2.a;
        }
        int i = ReportReasonsAdditionalInformationFragment.initMarker;
        ((ReportReasonsViewModel) ((ReportReasonsViewModelHolder) this.fragment.getViewModel())).actionsDispatcher.onAction(new SetSelectedReportReason(reportReason));
        return u_2.a;
    }
}
