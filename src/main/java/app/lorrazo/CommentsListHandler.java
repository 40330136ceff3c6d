/*
 * Coroutine block bound to a LorraZoFragment that takes each emitted List and posts it to
 * commentsLiveData on the event handler of the fragment's ConversationViewModel. Through
 * LiveData.postValue the value reaches observers on the main thread, and if several posts are made
 * before that dispatch, only the last one is delivered.
 */
package app.lorrazo;

import ag.c1;
import java.util.List;
import jo.u_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import po.h_2;
import landaZo.core.presentation.flow.lorrazo.LorraZoFragment;
import vo.p_2;

public final class CommentsListHandler extends h_2 implements p_2<Object, Object, Object> {
    public final LorraZoFragment $tmp0;
    /**
     * Set only by create, on the instance it returns, so invokeSuspend must run on that instance
     * to see the list.
     */
    public Object L$0;

    public CommentsListHandler(LorraZoFragment lorraZoFragment, Continuation continuation) {
        super(2, continuation);
        this.$tmp0 = lorraZoFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CommentsListHandler) create((List) obj, (Continuation) obj2)).invokeSuspend(u_2.a);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CommentsListHandler commentsListHandler = new CommentsListHandler(this.$tmp0, continuation);
        commentsListHandler.L$0 = obj;
        return commentsListHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        c1.n0(obj);
        ((ConversationViewModel) this.$tmp0.getViewModel()).eventHandler.commentsLiveData.postValue((List) this.L$0);
        return u_2.a;
    }
}
