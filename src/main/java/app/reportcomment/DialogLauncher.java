package app.reportcomment;

import ag.c1;

import android.content.Context;

import report.ReportReasonsArgs;

import app.sync.DispatchLambda;

import dialogs.ReportDialogs;

import jo.u_2;

import landaZo.core.presentation.flow.reportreasons.screens.additionalinformation.ReportReasonsAdditionalInformationFragment;

/**
 * Shows the report dialog once for every emission; the emitted value itself is ignored.
 */
public final class DialogLauncher extends po.h_2 implements vo.p_2 {
    public final ReportReasonsAdditionalInformationFragment fragment;

    public DialogLauncher(ReportReasonsAdditionalInformationFragment reportReasonsAdditionalInformationFragment, no.d continuation) {
        this.fragment = reportReasonsAdditionalInformationFragment;
        super(2, continuation);
    }

    @Override
    public final no.d create(Object obj, no.d continuation) {
        // The emitted item is discarded, so nothing is stored on the new instance.
        return new DialogLauncher(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DialogLauncher dialogLauncher = (DialogLauncher) create((u_2) obj, (no.d) obj2);
        u_2 unit = u_2.a;
        dialogLauncher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        oo.a_2 coroutineSingletons = oo.a_2.COROUTINE_SUSPENDED;
        c1.n0(obj);
        int i = ReportReasonsAdditionalInformationFragment.initMarker;
        ReportReasonsAdditionalInformationFragment reportReasonsAdditionalInformationFragment = this.fragment;
        // Needs the fragment attached to a context; requireContext throws otherwise.
        Context requireContext = reportReasonsAdditionalInformationFragment.requireContext();
        c1.t(requireContext, "requireContext(...)");
        // args must be assigned before the first emission, or this throws.
        ReportReasonsArgs args = reportReasonsAdditionalInformationFragment.args;
        if (args == null) {
            c1.o0("args");
            throw null;
        }
        ReportDialogs.show(requireContext, args, new DispatchLambda(reportReasonsAdditionalInformationFragment, 27));
        return u_2.a;
    }
}
