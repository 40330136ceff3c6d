package app.comments.report;

import ag.c1;

import android.widget.TextView;

import jo.u_2;

import context.d;

import app.coroutines2.a_2;

import po.h_2;

import landaZo.core.presentation.flow.reportreasons.screens.submit.ReportReasonsSubmitFragment;

import vo.p_2;

/**
 * Runs for each text value. It forwards the text to the view model as OnInputTextChanged and then
 * writes it into editText.
 */
public final class EditTextSyncContinuation extends h_2 implements p_2 {

    public final ReportReasonsSubmitFragment fragment;
    public Object text;

    public EditTextSyncContinuation(ReportReasonsSubmitFragment reportReasonsSubmitFragment, d continuation) {
        super(2, continuation);
        this.fragment = reportReasonsSubmitFragment;
    }

    @Override
    public final d create(Object obj, d continuation) {
        EditTextSyncContinuation editTextSyncContinuation = new EditTextSyncContinuation(this.fragment, continuation);
        editTextSyncContinuation.text = obj;
        return editTextSyncContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        d continuation = (d) obj2;
        EditTextSyncContinuation editTextSyncContinuation = (EditTextSyncContinuation) create(str, continuation);
        u_2 unit = u_2.a;
        editTextSyncContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        c1.n0(obj);
        String str = (String) this.text;
        ReportReasonsSubmitFragment reportReasonsSubmitFragment = this.fragment;
        ((ReportReasonsSubmitViewModel) ReportReasonsSubmitFragment.viewModelOf(reportReasonsSubmitFragment)).self.g(new OnInputTextChanged(str));
        TextView textView = reportReasonsSubmitFragment.editText;
        // editText must be set before this runs. If it is null, the block ends in throw null and
        // never returns normally.
        if (textView != null) {
            textView.setText(str);
            return u_2.a;
        }
        c1.o0("editText");
        throw null;
    }
}
