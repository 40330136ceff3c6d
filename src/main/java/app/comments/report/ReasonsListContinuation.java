/*
 * Coroutine lambda body that pushes a new list of reasons into the fragment's
 * ReportReasonsAdapter. create stores the list in a new instance tied to the same fragment. invoke
 * runs that instance once and returns the Unit value. invokeSuspend replaces the adapter's reasons
 * and redraws them.
 */
package app.comments.report;

import ag.c1;

import java.util.List;

import jo.u_2;



import po.h_2;

import landaZo.core.presentation.flow.reportreasons.screens.submit.ReportReasonsSubmitFragment;

import vo.p_2;

public final class ReasonsListContinuation extends h_2 implements p_2<Object, Object, Object> {

    public final ReportReasonsSubmitFragment fragment;
    public Object list;

    public ReasonsListContinuation(ReportReasonsSubmitFragment reportReasonsSubmitFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = reportReasonsSubmitFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ReasonsListContinuation reasonsListContinuation = new ReasonsListContinuation(this.fragment, continuation);
        reasonsListContinuation.list = obj;
        return reasonsListContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        ReasonsListContinuation reasonsListContinuation = (ReasonsListContinuation) create(list, continuation);
        kotlin.Unit unit = u_2.a;
        reasonsListContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c1.n0(obj);
        List list = (List) this.list;
        ReportReasonsAdapter reportReasonsAdapter = this.fragment.adapter;
        // The adapter field must be set before any list arrives. When it is null, the method calls
        // c1.o0 and throws instead of updating.
        if (reportReasonsAdapter != null) {
            c1.u(list, "list");
            reportReasonsAdapter.reasons = list;
            // Needed because the adapter reads reasons directly in getItemCount and
            // onBindViewHolder. Without this call, RecyclerView would keep showing the old rows.
            reportReasonsAdapter.notifyDataSetChanged();
            return u_2.a;
        }
        c1.o0("reasonsAdapter");
        throw null;
    }
}
