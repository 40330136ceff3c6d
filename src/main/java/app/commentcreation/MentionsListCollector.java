package app.commentcreation;

import ag.c1;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CommentCreationBinding;

import java.util.List;

import po.SuspendBlock;

import landaZo.core.presentation.flow.comment.floating.FloatingCommentCreationFragment;

import vo.MetadataCallback;

/**
 * Handles each emitted mention list. It hands the list to the fragment's adapter and schedules a
 * scroll and resize for the next draw.
 */
public final class MentionsListCollector extends SuspendBlock implements MetadataCallback {
    public final FloatingCommentCreationFragment fragment;
    public Object mentions;

    public MentionsListCollector(FloatingCommentCreationFragment fragment, no.d continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    /**
     * Each emission gets a fresh instance carrying its own list.
     */
    @Override
    public final no.d create(Object obj, no.d continuation) {
        MentionsListCollector collector = new MentionsListCollector(this.fragment, continuation);
        collector.mentions = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MentionsListCollector collector = (MentionsListCollector) create((List) obj, (no.d) obj2);
        jo.u_2 unit = jo.u_2.a;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        oo.a_2 coroutineSingletons = oo.a_2.COROUTINE_SUSPENDED;
        c1.n0(obj);
        List list = (List) this.mentions;
        ListAdapter listAdapter = this.fragment.y;
        // With no adapter the list is not shown, but the pre-draw listener is still added.
        if (listAdapter != null) {
            listAdapter.submitList(list);
        }
        RecyclerView recyclerView = ((CommentCreationBinding) this.fragment.getBinding()).mentionsRecyclerView;
        // ListAdapter diffs in the background, so scrolling right away could act on the old list.
        // Waiting for pre-draw avoids that.
        recyclerView.getViewTreeObserver().addOnPreDrawListener(new MentionsScrollListener(recyclerView, this.fragment, list));
        return jo.u_2.a;
    }
}
