package comment.creation;

import ag.c1;

import androidx.core.view.OneShotPreDrawListener;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.DispatchingRunnable;
import app.ui.binding.CommentListBinding;

import java.util.List;

import landaZo.core.presentation.flow.comment.CommentCreationFragment;

/**
 * Receives each emitted mentions list, shows it in the adapter, and then acts once the recycler is
 * about to draw.
 */
public final class MentionsListCollector extends po.h_2 implements vo.p_2 {
    public final CommentCreationFragment fragment;
    public Object mentions;

    public MentionsListCollector(CommentCreationFragment fragment, no.d continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    /**
     * Each emission gets a fresh collector holding that list.
     */
    @Override
    public final no.d create(Object mentions, no.d continuation) {
        MentionsListCollector collector = new MentionsListCollector(this.fragment, continuation);
        collector.mentions = mentions;
        return collector;
    }

    @Override
    public final Object invoke(Object mentions, Object continuation) {
        MentionsListCollector collector = (MentionsListCollector)create((List)mentions, (no.d)continuation);
        jo.u_2 unit = jo.u_2.a;
        // invokeSuspend runs at once, and the result is always Unit.
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        oo.a_2 suspended = oo.a_2.COROUTINE_SUSPENDED;
        c1.n0(result);
        List mentions = (List)this.mentions;
        CommentCreationFragment fragment = this.fragment;
        ListAdapter adapter = fragment.mentionsAdapter;
        // With no adapter yet, the list is not shown, but the pre-draw action below still runs.
        if (adapter != null) {
            adapter.submitList(mentions);
        }

        RecyclerView recycler = ((CommentListBinding)fragment.getBinding()).recycler;
        c1.t(recycler, "mentionsRecyclerView");
        // Runs once, just before the next draw, when the recycler has laid out the submitted
        // items.
        c1.t(OneShotPreDrawListener.add(recycler, new DispatchingRunnable(recycler, fragment, mentions, 9)),
                "View.doOnPreDraw(\n    cr\u2026dd(this) { action(this) }");
        return jo.u_2.a;
    }
}
