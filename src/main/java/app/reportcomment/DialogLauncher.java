/*
 * Opens the report dialog whenever its trigger emits. It passes the fragment's context, its
 * ReportReasonsArgs and a callback. The callback sets the submit button to SubmitState.TryAgain
 * for the args' reportScreenState through applySubmitState. The emitted value is not stored:
 * create builds a fresh instance without it, and invoke runs invokeSuspend at once.
 */
package app.reportcomment;

import ag.c1;

import android.content.Context;

import report.ReportReasonsArgs;


import dialogs.ReportDialogs;

import jo.u_2;

import landaZo.core.presentation.flow.reportreasons.screens.additionalinformation.ReportReasonsAdditionalInformationFragment;

public final class DialogLauncher extends po.h_2 implements vo.p_2<Object, Object, Object> {
    public final ReportReasonsAdditionalInformationFragment fragment;

    public DialogLauncher(ReportReasonsAdditionalInformationFragment reportReasonsAdditionalInformationFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = reportReasonsAdditionalInformationFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new DialogLauncher(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DialogLauncher dialogLauncher = (DialogLauncher) create((u_2) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = u_2.a;
        dialogLauncher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c1.n0(obj);
        int i = ReportReasonsAdditionalInformationFragment.initMarker;
        ReportReasonsAdditionalInformationFragment reportReasonsAdditionalInformationFragment = this.fragment;
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // must run while the fragment is attached.
        Context requireContext = reportReasonsAdditionalInformationFragment.requireContext();
        c1.t(requireContext, "requireContext(...)");
        ReportReasonsArgs args = reportReasonsAdditionalInformationFragment.args;
        // args must be assigned before the trigger fires. A null here stops execution through
        // throw null.
        if (args == null) {
            c1.o0("args");
            throw null;
        }
        // DispatchLambda kind 27 (a merged lambda class, not compiled): the retry state for the submit button
        ReportDialogs.show(requireContext, args, () -> {
            // The callback captures the args read above, so a later change to the fragment's args
            // field does not change the screen state used for the retry.
            ReportReasonsAdditionalInformationFragment.applySubmitState(reportReasonsAdditionalInformationFragment, app.report.state.SubmitState.TryAgain, args.reportScreenState);
            return kotlin.Unit.INSTANCE;
        });
        return u_2.a;
    }
}
