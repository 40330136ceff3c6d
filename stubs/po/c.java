// Stand-in for Kotlin's ContinuationImpl (kotlin.coroutines.jvm.internal.ContinuationImpl) under the renamed name; extends it.
package po;

public abstract class c extends kotlin.coroutines.jvm.internal.ContinuationImpl implements no.d<Object> {
    @SuppressWarnings("unchecked")
    public c(kotlin.coroutines.Continuation completion) {
        super((kotlin.coroutines.Continuation<Object>) completion);
    }
}
