// Stand-in for kotlinx.coroutines' MutableStateFlow factory under the renamed name n8.a_2: a hands on to the served library.
package n8;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class a_2 {
    public static <T> MutableStateFlow<T> a(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
