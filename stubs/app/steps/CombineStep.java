// Stand-in for kotlinx.coroutines' combine transform under the invented name the code calls (app.steps.CombineStep):
// the two latest values as a pair.
package app.steps;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class CombineStep implements Function3<Object, Object, Continuation<Object>, Object> {
    public CombineStep(int arity, Continuation<?> completion) {
    }

    @Override
    public Object invoke(Object first, Object second, Continuation<Object> continuation) {
        return new Pair<>(first, second);
    }
}
