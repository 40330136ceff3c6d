// Stand-in for Airship's view tap collector under the invented name ui.pager.flow.t_2 (Airship is not served): a
// coroutine block; no taps arrive here, so it ends at once.
package ui.pager.flow;

import android.view.View;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class t_2 implements Function2<Object, Continuation<? super Unit>, Object> {
    public final View view;
    public final v_2 model;

    public t_2(View view, v_2 model, Continuation<?> completion) {
        this.view = view;
        this.model = model;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
