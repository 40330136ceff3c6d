// Stand-in for the name the code gives Kotlin's ContinuationImpl (kotlin.coroutines.jvm.internal.ContinuationImpl),
// the base of a suspend function's state machine: the same class under that name.
package po;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c extends ContinuationImpl implements no.d<Object> {
    @SuppressWarnings("unchecked")
    public c(Continuation<?> completion) {
        super((Continuation<Object>) completion);
    }
}
