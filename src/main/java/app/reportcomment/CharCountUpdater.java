/*
 * Handles each new string from the text input in two steps. First it sends the string to the view
 * model as OnTextChanged. Then it rewrites the character counter label with the string's length
 * and the view model's counterMaxLength. create stores the incoming value in text on a fresh
 * instance, and invoke runs invokeSuspend right away with the Unit value, so each emission is
 * handled synchronously.
 */
package app.reportcomment;

import ag.c1;

import android.widget.TextView;

import com.cellit.cellitnews.wrgb.R;

import jo.u_2;

import landaZo.core.presentation.flow.reportreasons.screens.additionalinformation.ReportReasonsAdditionalInformationFragment;

public final class CharCountUpdater extends po.h_2 implements vo.p_2<Object, Object, Object> {
    /**
     * Set only by create. invokeSuspend casts it to String, so a non-String argument fails there.
     */
    public Object text;
    public final ReportReasonsAdditionalInformationFragment fragment;

    public CharCountUpdater(ReportReasonsAdditionalInformationFragment reportReasonsAdditionalInformationFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = reportReasonsAdditionalInformationFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        CharCountUpdater charCountUpdater = new CharCountUpdater(this.fragment, continuation);
        charCountUpdater.text = obj;
        return charCountUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CharCountUpdater charCountUpdater = (CharCountUpdater) create((String) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = u_2.a;
        charCountUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c1.n0(obj);
        String str = (String) this.text;
        int i = ReportReasonsAdditionalInformationFragment.initMarker;
        ReportReasonsAdditionalInformationFragment reportReasonsAdditionalInformationFragment = this.fragment;
        ((ReportReasonsViewModel) ((ReportReasonsViewModelHolder) reportReasonsAdditionalInformationFragment.getViewModel())).actionsDispatcher.onAction(new OnTextChanged(str));
        TextView charCount = reportReasonsAdditionalInformationFragment.charCount;
        // If the fragment has not yet assigned charCount, execution stops here: throw null raises
        // NullPointerException if the call before it returns.
        if (charCount == null) {
            c1.o0("charCount");
            throw null;
        }
        // Example: with 42 typed characters and the view model's default limit of 280, the format
        // string receives 42 and 280. length() counts UTF-16 chars, so one emoji can add 2.
        charCount.setText(reportReasonsAdditionalInformationFragment.getString(R.string.landazo_core_report_reasons_additinal_information_characters_count, new Integer(str.length()), new Integer(((ReportReasonsViewModel) ((ReportReasonsViewModelHolder) reportReasonsAdditionalInformationFragment.getViewModel())).counterSource.counterMaxLength)));
        return u_2.a;
    }
}
