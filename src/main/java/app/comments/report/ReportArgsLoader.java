package app.comments.report;

import ag.c1;

import android.content.Context;

import navigation.ReportNavigator;

import report.ReportReasonsArgs;

import landaZo.core.presentation.flow.reportreasons.screens.submit.ReportReasonsSubmitFragment;

import app.sync.DispatchLambda;

/**
 * Opens ReportNavigator with the fragment's context and args. The body takes no input, so create
 * ignores its first argument.
 */
public final class ReportArgsLoader extends po.h_2 implements vo.p_2 {
    public final ReportReasonsSubmitFragment fragment;

    public ReportArgsLoader(ReportReasonsSubmitFragment reportReasonsSubmitFragment, no.d continuation) {
        super(2, continuation);
        this.fragment = reportReasonsSubmitFragment;
    }

    @Override
    public final no.d create(Object obj, no.d continuation) {
        return new ReportArgsLoader(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((ReportArgsLoader) create(object, (no.d) object2)).invokeSuspend(jo.u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        oo.a_2 state = oo.a_2.COROUTINE_SUSPENDED;
        c1.n0(object);

        // requireContext throws IllegalStateException unless the fragment is attached, so this
        // must run only while it is.
        Context context = this.fragment.requireContext();
        c1.t(context, "requireContext(...)");
        ReportReasonsArgs reportReasonsArgs = this.fragment.args;
        if (reportReasonsArgs == null) {
            c1.o0("args");
            throw null;
        }
        DispatchLambda handle = new DispatchLambda(this.fragment, 28);
        ReportNavigator.show(context, reportReasonsArgs, handle);
        return jo.u_2.a;
    }
}
