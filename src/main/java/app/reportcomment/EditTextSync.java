/*
 * Copies a string from state into the fragment's EditText without rewriting the field when it
 * already shows that string. On a mismatch, the text is replaced and the cursor is placed at the
 * end. invoke returns the result of invokeSuspend directly.
 */
package app.reportcomment;

import ag.c1;

import android.widget.EditText;

import jo.u_2;

import landaZo.core.presentation.flow.reportreasons.screens.additionalinformation.ReportReasonsAdditionalInformationFragment;

public final class EditTextSync extends po.h_2 implements vo.p_2<Object, Object, Object> {
    public Object text;
    public final ReportReasonsAdditionalInformationFragment fragment;

    public EditTextSync(ReportReasonsAdditionalInformationFragment reportReasonsAdditionalInformationFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = reportReasonsAdditionalInformationFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        EditTextSync editTextSync = new EditTextSync(this.fragment, continuation);
        editTextSync.text = obj;
        return editTextSync;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EditTextSync) create((String) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c1.n0(obj);
        String str = (String) this.text;
        ReportReasonsAdditionalInformationFragment reportReasonsAdditionalInformationFragment = this.fragment;
        EditText editText = reportReasonsAdditionalInformationFragment.editText;
        if (editText == null) {
            c1.o0("editText");
            throw null;
        }
        // Skipping the write on a match avoids a needless setText, which would notify the field's
        // text watchers again and reset the cursor while the user is typing.
        if (c1.k(editText.getText().toString(), str)) {
            return u_2.a;
        }
        EditText editText2 = reportReasonsAdditionalInformationFragment.editText;
        if (editText2 == null) {
            c1.o0("editText");
            throw null;
        }
        editText2.setText(str);
        EditText editText3 = reportReasonsAdditionalInformationFragment.editText;
        if (editText3 == null) {
            c1.o0("editText");
            throw null;
        }
        // Example: after setText("abc") the selection is set to 3, just past the last character.
        editText3.setSelection(str.length());
        return u_2.a;
    }
}
