/*
 * Shows the dialog from ReportDialogs for the fragment and wires its button back to the view
 * model. It reads the fragment's context and args, then passes a callback that sends
 * OnErrorDialogPositiveButtonClicked to onAction, which publishes the TryAgain submit state that
 * SubmitStateHandler renders.
 */
package app.comments.report;

import ag.c1;

import android.content.Context;

import dialogs.ReportDialogs;

import report.ReportReasonsArgs;

import landaZo.core.presentation.flow.reportreasons.screens.submit.ReportReasonsSubmitFragment;


public final class ReportArgsLoader extends po.h_2 implements vo.p_2<Object, Object, Object> {
    public final ReportReasonsSubmitFragment fragment;

    public ReportArgsLoader(ReportReasonsSubmitFragment reportReasonsSubmitFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = reportReasonsSubmitFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ReportArgsLoader(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((ReportArgsLoader) create(object, (no.d) object2)).invokeSuspend(jo.u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.coroutines.intrinsics.CoroutineSingletons state = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c1.n0(object);

        // requireContext throws IllegalStateException if the fragment is detached, and a null args
        // ends the run with an exception, so both must be present before the dialog can appear.
        Context context = this.fragment.requireContext();
        c1.t(context, "requireContext(...)");
        ReportReasonsArgs reportReasonsArgs = this.fragment.args;
        if (reportReasonsArgs == null) {
            c1.o0("args");
            throw null;
        }
        // DispatchLambda kind 28 (a merged lambda class, not compiled): the dialog's button asks for a retry.
        ReportReasonsSubmitFragment fragment = this.fragment;
        ReportDialogs.show(context, reportReasonsArgs, () -> {
            ((ReportReasonsSubmitViewModel) ReportReasonsSubmitFragment.viewModelOf(fragment)).viewModel.onAction(OnErrorDialogPositiveButtonClicked.instance);
            return kotlin.Unit.INSTANCE;
        });
        return jo.u_2.a;
    }
}
