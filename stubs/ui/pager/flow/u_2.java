// Stand-in for Airship's view behaviour collector under the invented name ui.pager.flow.u_2 (Airship is not served):
// a coroutine block; no behaviour changes arrive here, so it ends at once.
package ui.pager.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class u_2 implements Function2<Object, Continuation<? super Unit>, Object> {
    public final v_2 model;

    public u_2(v_2 model, Continuation<?> completion) {
        this.model = model;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
