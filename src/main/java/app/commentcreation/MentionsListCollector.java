/*
 * Coroutine block that takes each emitted mentions list and applies it to the floating
 * comment-creation fragment. create makes a copy holding the new list, and invoke runs that copy
 * at once. invokeSuspend submits the list to the fragment's adapter. It then registers a one-shot
 * pre-draw listener that scrolls and sizes the recycler once the list is laid out.
 */
package app.commentcreation;

import ag.c1;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CommentCreationBinding;

import java.util.List;

import po.h_2;

import landaZo.core.presentation.flow.comment.floating.FloatingCommentCreationFragment;

import vo.MetadataCallback;

public final class MentionsListCollector extends h_2 implements MetadataCallback<Object, Object, Object> {
    public final FloatingCommentCreationFragment fragment;
    /**
     * Set by create to the collected value and read back as a List in invokeSuspend.
     */
    public Object mentions;

    public MentionsListCollector(FloatingCommentCreationFragment fragment, kotlin.coroutines.Continuation continuation) {
        // An arity of 2 matches invoke's two arguments: the emitted list and the continuation.
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        MentionsListCollector collector = new MentionsListCollector(this.fragment, continuation);
        collector.mentions = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to List here, so an emission that is not a list fails with
        // ClassCastException.
        MentionsListCollector collector = (MentionsListCollector) create((List) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // invokeSuspend never suspends, so calling it directly and returning Unit finishes the
        // step synchronously.
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        c1.n0(obj);
        List list = (List) this.mentions;
        ListAdapter listAdapter = this.fragment.y;
        // When the fragment's y is null the list is not submitted, but the scroll listener below
        // is still added.
        if (listAdapter != null) {
            listAdapter.submitList(list);
        }
        RecyclerView recyclerView = ((CommentCreationBinding) this.fragment.getBinding()).recycler;
        // A new listener is added for every emission. Each one removes itself after its first
        // pre-draw, so listeners do not pile up across frames.
        recyclerView.getViewTreeObserver().addOnPreDrawListener(new MentionsScrollListener(recyclerView, this.fragment, list));
        return kotlin.Unit.INSTANCE;
    }
}
