/*
 * Coroutine block bound to a LorraZoFragment that takes each emitted Tab.ConversationFilter, wraps
 * it in an OnFilterTabClicked event and hands it to handleEvent on the event handler of the
 * fragment's ConversationViewModel, finishing without suspending.
 */
package app.lorrazo;

import ag.c1;
import jo.u_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import po.h_2;
import landaZo.core.domain.appenum.Tab;
import landaZo.core.presentation.flow.lorrazo.LorraZoFragment;
import vo.p_2;

public final class ConversationFilterHandler extends h_2 implements p_2<Object, Object, Object> {
    public final LorraZoFragment $tmp1;
    /**
     * Filled only by create, so a run must go through create. invoke does this, and it casts its
     * first argument to Tab.ConversationFilter, throwing ClassCastException for any other type.
     */
    public Object L$0;

    public ConversationFilterHandler(LorraZoFragment lorraZoFragment, Continuation continuation) {
        super(2, continuation);
        this.$tmp1 = lorraZoFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConversationFilterHandler) create((Tab.ConversationFilter) obj, (Continuation) obj2)).invokeSuspend(u_2.a);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ConversationFilterHandler conversationFilterHandler = new ConversationFilterHandler(this.$tmp1, continuation);
        conversationFilterHandler.L$0 = obj;
        return conversationFilterHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        c1.n0(obj);
        ((ConversationViewModel) this.$tmp1.getViewModel()).eventHandler.handleEvent(new OnFilterTabClicked((Tab.ConversationFilter) this.L$0));
        return u_2.a;
    }
}
