/*
 * Each mentions list emitted to this collector is pushed into the fragment's mentions adapter,
 * when one is set. It then queues a one-shot pre-draw action that sizes the mentions RecyclerView
 * to the list's item count. create makes a fresh instance per value, and invoke runs the body
 * right away, returning Unit.
 */
package comment.creation;

import ag.c1;

import androidx.core.view.OneShotPreDrawListener;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cast.RecyclerViewUtils;
import app.ui.binding.CommentListBinding;

import java.util.List;

import landaZo.core.presentation.flow.comment.CommentCreationFragment;

public final class MentionsListCollector extends po.h_2 implements vo.MetadataCallback<Object, Object, Object> {
    public final CommentCreationFragment fragment;
    /**
     * Filled by create with the emitted value and read once in invokeSuspend as a List.
     */
    public Object mentions;

    public MentionsListCollector(CommentCreationFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object mentions, kotlin.coroutines.Continuation continuation) {
        MentionsListCollector collector = new MentionsListCollector(this.fragment, continuation);
        collector.mentions = mentions;
        return collector;
    }

    @Override
    public final Object invoke(Object mentions, Object continuation) {
        MentionsListCollector collector = (MentionsListCollector)create((List)mentions, (kotlin.coroutines.Continuation)continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The body runs at once on the new instance, and Unit is returned no matter what
        // invokeSuspend yields.
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        c1.n0(result);
        List mentions = (List)this.mentions;
        CommentCreationFragment fragment = this.fragment;
        ListAdapter adapter = fragment.mentionsAdapter;
        // With no adapter the list is not shown, yet the pre-draw resize below is still scheduled.
        if (adapter != null) {
            adapter.submitList(mentions);
        }

        RecyclerView recycler = ((CommentListBinding)fragment.getBinding()).recycler;
        c1.t(recycler, "mentionsRecyclerView");
        // The listener fires once, just before the next draw of the recycler, then removes itself.
        // It uses the size of the list captured in this call.
        c1.t(OneShotPreDrawListener.add(recycler, () -> RecyclerViewUtils.adjustForItemCount(recycler, mentions.size())),
                "View.doOnPreDraw(\n    cr\u2026dd(this) { action(this) }");
        return kotlin.Unit.INSTANCE;
    }
}
