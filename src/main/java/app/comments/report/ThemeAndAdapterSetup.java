package app.comments.report;

import ag.c1;

import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import conversation.SourceHandle;

import app.live.indicator.ViewAnimationUtils;

import java.util.Collection;
import java.util.List;

import screen.ReportScreenState;

import landaZo.core.presentation.flow.reportreasons.screens.submit.ReportReasonsSubmitFragment;

/**
 * On each (screen state, brand color) pair, colors the submit button and text field and installs a
 * new reasons adapter.
 */
public final class ThemeAndAdapterSetup extends po.h_2 implements vo.p_2 {

    public Object value;

    public final ReportReasonsSubmitFragment fragment;

    public ThemeAndAdapterSetup(ReportReasonsSubmitFragment fragment, no.d continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final no.d create(Object value, no.d continuation) {
        ThemeAndAdapterSetup setup = new ThemeAndAdapterSetup(fragment, continuation);
        setup.value = value;
        return setup;
    }

    @Override
    public final Object invoke(Object pair, Object continuation) {
        ThemeAndAdapterSetup setup = (ThemeAndAdapterSetup) create((jo.g_2) pair, (no.d) continuation);
        return setup.invokeSuspend(jo.u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        oo.a_2 state = oo.a_2.COROUTINE_SUSPENDED;
        c1.n0(object);

        // The pair holds the screen state and the brand color.
        jo.g_2 entry = (jo.g_2) this.value;
        // The pair itself is used without a null check, but a null screen state skips all theming.
        // This is the case for the initial brandColor value, whose first element is null.
        ReportScreenState screenState = (ReportScreenState) entry.x;
        if (screenState == null) {
            return jo.u_2.a;
        }
        // The second element must be a non-null Number.
        int colorInt = ((Number) entry.y).intValue();
        AppCompatButton appCompatButton = fragment.btnSubmit;
        if (appCompatButton == null) {
            c1.o0("btnSubmit");
            throw null;
        }
        ViewAnimationUtils.setButtonColor(appCompatButton, colorInt);
        EditText editText = fragment.editText;
        if (editText == null) {
            c1.o0("editText");
            throw null;
        }
        ViewAnimationUtils.setEditTextColor(editText, colorInt);
        SourceHandle function1 = new SourceHandle(fragment, 4);
        // A new adapter replaces the old one on every emission, because the screen state and color
        // are passed to its constructor.
        fragment.reasonsAdapter = new ReportReasonsAdapter(screenState, colorInt, function1);
        RecyclerView rv = fragment.recyclerView;
        if (rv == null) {
            c1.o0("recyclerView");
            throw null;
        }
        ReportReasonsAdapter adapter = fragment.reasonsAdapter;
        rv.setAdapter(adapter);

        // The new adapter does not get the current reasons on its own, so they are copied in here.
        // An empty list leaves the adapter as constructed.
        List reasons = (List) ((ReportReasonsSubmitViewModel) fragment.getViewModel()).outputs.reasonsFlow.getValue();
        Collection reasonsCollection = (Collection) reasons;
        if (!reasonsCollection.isEmpty()) {
            adapter = fragment.reasonsAdapter;
            if (adapter == null) {
                c1.o0("reasonsAdapter");
                throw null;
            }
            adapter.items = reasons;
            adapter.notifyDataSetChanged();
        }
        return jo.u_2.a;
    }
}
