/*
 * Two-argument suspend lambda that tests an ad state: invoke creates a fresh instance holding the
 * state and runs invokeSuspend, which returns true when AdStateUtils.isTerminal accepts the state
 * or the state is LOADED.
 */
package ads.state;

import ag.c1;

public final class ValueCollector extends po.h_2 implements vo.p_2<Object, Object, Object> {
    
    public Object value;

    public ValueCollector(kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
    }

    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ValueCollector valueCollector = new ValueCollector(continuation);
        valueCollector.value = obj;
        return valueCollector;
    }

    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to AdState, so any other type fails with ClassCastException
        // before the check runs.
        return ((ValueCollector) create((com.bitmovin.player.core.ads.AdState) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(jo.u_2.a);
    }

    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c1.n0(obj);
        com.bitmovin.player.core.ads.AdState adState = (com.bitmovin.player.core.ads.AdState) this.value;
        // The boolean is boxed on return; LOADED yields true whatever isTerminal returns.
        return com.bitmovin.player.core.ads.AdStateUtils.isTerminal(adState) || adState == com.bitmovin.player.core.ads.AdState.LOADED;
    }
}
