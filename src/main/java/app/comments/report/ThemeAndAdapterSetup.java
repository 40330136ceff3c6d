/*
 * Applies the brand color and builds the reasons list once a pair of screen state and color
 * arrives. create stores the pair on a fresh instance and invoke runs it; invokeSuspend tints the
 * submit button and edit text, installs a new ReportReasonsAdapter on the recycler view and seeds
 * it with the view model's current reasons.
 */
package app.comments.report;

import ag.c1;

import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;


import app.live.indicator.BrandTint;

import java.util.Collection;
import java.util.List;

import screen.ReportScreenState;

import landaZo.core.presentation.flow.reportreasons.screens.submit.ReportReasonsSubmitFragment;

public final class ThemeAndAdapterSetup extends po.h_2 implements vo.p_2<Object, Object, Object> {

    /**
     * The pair passed to create: screen state first, brand color second as a Number.
     */
    public Object value;

    public final ReportReasonsSubmitFragment fragment;

    public ThemeAndAdapterSetup(ReportReasonsSubmitFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final no.d create(Object value, kotlin.coroutines.Continuation continuation) {
        ThemeAndAdapterSetup setup = new ThemeAndAdapterSetup(fragment, continuation);
        setup.value = value;
        return setup;
    }

    @Override
    public final Object invoke(Object pair, Object continuation) {
        ThemeAndAdapterSetup setup = (ThemeAndAdapterSetup) create((kotlin.Pair) pair, (kotlin.coroutines.Continuation) continuation);
        return setup.invokeSuspend(jo.u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.coroutines.intrinsics.CoroutineSingletons state = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c1.n0(object);

        // The pair holds the screen state and the brand color.
        kotlin.Pair entry = (kotlin.Pair) this.value;
        ReportScreenState screenState = (ReportScreenState) entry.getFirst();
        // The view model's initial brandColor pair has a null screen state, so nothing is tinted
        // or built until a pair with one is published.
        if (screenState == null) {
            return jo.u_2.a;
        }
        // The second element is unboxed through Number, so it must hold a numeric value.
        int colorInt = ((Number) entry.getSecond()).intValue();
        AppCompatButton appCompatButton = fragment.btnSubmit;
        if (appCompatButton == null) {
            c1.o0("btnSubmit");
            throw null;
        }
        BrandTint.tintButton(appCompatButton, colorInt);
        EditText editText = fragment.editText;
        if (editText == null) {
            c1.o0("editText");
            throw null;
        }
        BrandTint.tintEditText(editText, colorInt);
        // SourceHandle kind 4 (a merged lambda class, not compiled): a tapped reason goes to the view model, and to the
        // report screens' shared state, from which the additional information screen takes it.
        vo.l<Object, Object> function1 = reason -> {
            fragment.getSharedViewModel().state.selectedReasonFlow.setValue((app.report.reason.ReportReason) reason);
            ((ReportReasonsSubmitViewModel) fragment.getViewModel()).viewModel.onAction(new OnReasonChecked((app.report.reason.ReportReason) reason));
            return kotlin.Unit.INSTANCE;
        };
        // Each run replaces the adapter, so a later pair rebuilds the list with the new screen
        // state and color.
        fragment.adapter = new ReportReasonsAdapter(screenState, colorInt, function1);
        RecyclerView rv = fragment.reasonsRecyclerView;
        if (rv == null) {
            c1.o0("recyclerView");
            throw null;
        }
        ReportReasonsAdapter adapter = fragment.adapter;
        rv.setAdapter(adapter);

        List reasons = (List) ((ReportReasonsSubmitViewModel) fragment.getViewModel()).outputs.reasonsFlow.getValue();
        Collection reasonsCollection = (Collection) reasons;
        // Only the reasons present at this moment are copied in; with an empty list the adapter's
        // reasons field is left as the adapter was built.
        if (!reasonsCollection.isEmpty()) {
            adapter = fragment.adapter;
            if (adapter == null) {
                c1.o0("reasonsAdapter");
                throw null;
            }
            adapter.reasons = reasons;
            adapter.notifyDataSetChanged();
        }
        return jo.u_2.a;
    }
}
