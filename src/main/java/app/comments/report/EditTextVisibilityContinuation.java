/*
 * Coroutine lambda body that shows or hides the fragment's rootLayout according to a Boolean flag.
 * On true, it also looks for the view model's selectedReason in the current value of reasonsFlow,
 * comparing with c1.k, and smooth-scrolls the reasons list to one row past that index. On false,
 * it only hides the layout through ViewUtilsKt.hide. create stores the flag in a new instance tied
 * to the same fragment, and invoke runs that instance's invokeSuspend once and returns the Unit
 * value. A null view reference ends in c1.o0 with a label, followed by a thrown null.
 */
package app.comments.report;

import ag.c1;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.report.reason.ReportReason;

import app.ui.ViewUtilsKt;

import java.util.Iterator;
import java.util.List;

import jo.u_2;



import po.h_2;

import landaZo.core.presentation.flow.reportreasons.screens.submit.ReportReasonsSubmitFragment;

import vo.p_2;

public final class EditTextVisibilityContinuation extends h_2 implements p_2<Object, Object, Object> {

    public final ReportReasonsSubmitFragment fragment;
    /**
     * Copied from the Boolean argument in create and read once in invokeSuspend.
     */
    public boolean visible;

    public EditTextVisibilityContinuation(ReportReasonsSubmitFragment reportReasonsSubmitFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = reportReasonsSubmitFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        EditTextVisibilityContinuation editTextVisibilityContinuation = new EditTextVisibilityContinuation(this.fragment, continuation);
        editTextVisibilityContinuation.visible = ((Boolean) obj).booleanValue();
        return editTextVisibilityContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        EditTextVisibilityContinuation editTextVisibilityContinuation = (EditTextVisibilityContinuation) create(Boolean.valueOf(booleanValue), continuation);
        kotlin.Unit unit = u_2.a;
        editTextVisibilityContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c1.n0(obj);
        boolean z = this.visible;
        ReportReasonsSubmitFragment reportReasonsSubmitFragment = this.fragment;
        if (z) {
            View view = reportReasonsSubmitFragment.rootLayout;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
                ReportReasonsSubmitViewModel reportReasonsSubmitViewModel = ((ReportReasonsSubmitViewModel) ((ReportReasonsViewModelContract) reportReasonsSubmitFragment.getViewModel())).viewModel;
                // Position of the selected reason in the list, or -1
                Iterator it = ((List) reportReasonsSubmitViewModel.reasonsFlow.getValue()).iterator();
                // Counts the rows passed so far. The loop breaks at the first reason for which
                // c1.k returns true, so only the earliest match sets the index.
                int i2 = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i = -1;
                        break;
                    } else if (c1.k((ReportReason) it.next(), reportReasonsSubmitViewModel.selectedReason)) {
                        i = i2;
                        break;
                    } else {
                        i2++;
                    }
                }
                RecyclerView recyclerView = reportReasonsSubmitFragment.reasonsRecyclerView;
                if (recyclerView != null) {
                    // Scrolling is skipped when no layout manager is attached, because
                    // RecyclerView cannot scroll without one. Otherwise, the fragment field is
                    // read again and null-checked before use.
                    if (recyclerView.getLayoutManager() != null) {
                        RecyclerView recyclerView2 = reportReasonsSubmitFragment.reasonsRecyclerView;
                        if (recyclerView2 != null) {
                            // The target is the index plus one. A selected reason at index 2
                            // scrolls to position 3, and no match (-1) scrolls to position 0.
                            recyclerView2.smoothScrollToPosition(i + 1);
                        } else {
                            c1.o0("recyclerView");
                            throw null;
                        }
                    }
                } else {
                    c1.o0("recyclerView");
                    throw null;
                }
            } else {
                c1.o0("editTextLayout");
                throw null;
            }
        } else {
            // When the flag is false, the selection and the list are left untouched and only the
            // layout is hidden.
            ConstraintLayout constraintLayout2 = reportReasonsSubmitFragment.rootLayout;
            if (constraintLayout2 != null) {
                ViewUtilsKt.hide(constraintLayout2);
            } else {
                c1.o0("editTextLayout");
                throw null;
            }
        }
        return u_2.a;
    }
}
