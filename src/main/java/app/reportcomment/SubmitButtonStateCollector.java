/*
 * Applies an emitted int color to the submit button and the text field through BrandTint. create
 * unboxes the emitted Number into value on a fresh instance, and invoke runs invokeSuspend at
 * once, so each emission recolors both views synchronously.
 */
package app.reportcomment;

import ag.c1;

import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;

import app.live.indicator.BrandTint;

import jo.u_2;

import landaZo.core.presentation.flow.reportreasons.screens.additionalinformation.ReportReasonsAdditionalInformationFragment;

public final class SubmitButtonStateCollector extends po.h_2 implements vo.p_2<Object, Object, Object> {
    /**
     * The color int taken from the emission. A non-Number emission fails the cast in create.
     */
    public int value;
    public final ReportReasonsAdditionalInformationFragment fragment;

    public SubmitButtonStateCollector(ReportReasonsAdditionalInformationFragment reportReasonsAdditionalInformationFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = reportReasonsAdditionalInformationFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SubmitButtonStateCollector submitButtonStateCollector = new SubmitButtonStateCollector(this.fragment, continuation);
        submitButtonStateCollector.value = ((Number) obj).intValue();
        return submitButtonStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        SubmitButtonStateCollector submitButtonStateCollector = (SubmitButtonStateCollector) create(Integer.valueOf(intValue), continuation);
        kotlin.Unit unit = u_2.a;
        submitButtonStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c1.n0(obj);
        int i = this.value;
        ReportReasonsAdditionalInformationFragment reportReasonsAdditionalInformationFragment = this.fragment;
        AppCompatButton btnSubmit = reportReasonsAdditionalInformationFragment.btnSubmit;
        // If btnSubmit is still null, execution stops here: throw null raises NullPointerException
        // if the call before it returns.
        if (btnSubmit == null) {
            c1.o0("btnSubmit");
            throw null;
        }
        // The button is tinted before the field is checked. If editText is null, the button has
        // already been recolored when execution stops.
        BrandTint.tintButton(btnSubmit, i);
        EditText editText = reportReasonsAdditionalInformationFragment.editText;
        if (editText == null) {
            c1.o0("editText");
            throw null;
        }
        BrandTint.tintEditText(editText, i);
        return u_2.a;
    }
}
