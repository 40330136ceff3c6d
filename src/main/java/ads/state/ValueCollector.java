package ads.state;

import ag.c1;

public final class ValueCollector extends po.h_2 implements vo.p_2 {
    
    public Object value;

    public ValueCollector(no.d continuation) {
        super(2, continuation);
    }

    public final no.d create(Object obj, no.d continuation) {
        ValueCollector valueCollector = new ValueCollector(continuation);
        valueCollector.value = obj;
        return valueCollector;
    }

    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create, so value is never shared between
        // calls.
        return ((ValueCollector) create((com.bitmovin.player.core.b.d) obj, (no.d) obj2)).invokeSuspend(jo.u_2.a);
    }

    public final Object invokeSuspend(Object obj) {
        oo.a_2 coroutineSingletons = oo.a_2.COROUTINE_SUSPENDED;
        c1.n0(obj);
        com.bitmovin.player.core.b.d adState = (com.bitmovin.player.core.b.d) this.value;
        // The result is boxed to Boolean; true when e_2.a accepts the state or the state is
        // LOADED.
        return com.bitmovin.player.core.b.e_2.a(adState) || adState == com.bitmovin.player.core.b.d.LOADED;
    }
}
