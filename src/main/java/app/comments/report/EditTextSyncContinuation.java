/*
 * Coroutine lambda body that takes a String, sends it to the fragment's view model as an
 * OnInputTextChanged action, and then writes the same text into the fragment's editText view.
 * create puts the argument into a new instance tied to the same fragment. invoke builds that
 * instance and runs its invokeSuspend once. invokeSuspend does the work.
 */
package app.comments.report;

import ag.c1;

import android.widget.TextView;

import jo.u_2;



import po.h_2;

import landaZo.core.presentation.flow.reportreasons.screens.submit.ReportReasonsSubmitFragment;

import vo.p_2;

public final class EditTextSyncContinuation extends h_2 implements p_2<Object, Object, Object> {

    public final ReportReasonsSubmitFragment fragment;
    /**
     * Set only by create. invokeSuspend casts it to String, so a value of any other type fails
     * there.
     */
    public Object text;

    public EditTextSyncContinuation(ReportReasonsSubmitFragment reportReasonsSubmitFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = reportReasonsSubmitFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        EditTextSyncContinuation editTextSyncContinuation = new EditTextSyncContinuation(this.fragment, continuation);
        editTextSyncContinuation.text = obj;
        return editTextSyncContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        EditTextSyncContinuation editTextSyncContinuation = (EditTextSyncContinuation) create(str, continuation);
        kotlin.Unit unit = u_2.a;
        // The result of invokeSuspend is ignored, and the Unit value is returned in every case.
        editTextSyncContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c1.n0(obj);
        String str = (String) this.text;
        ReportReasonsSubmitFragment reportReasonsSubmitFragment = this.fragment;
        ((ReportReasonsSubmitViewModel) ReportReasonsSubmitFragment.viewModelOf(reportReasonsSubmitFragment)).viewModel.onAction(new OnInputTextChanged(str));
        TextView textView = reportReasonsSubmitFragment.editText;
        // The view model is told first, so onAction still runs when editText is null. In that case
        // the method then calls c1.o0 and throws instead of returning.
        if (textView != null) {
            textView.setText(str);
            return u_2.a;
        }
        c1.o0("editText");
        throw null;
    }
}
