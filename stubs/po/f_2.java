// Stand-in for Kotlin's RestrictedContinuationImpl (kotlin.coroutines.jvm.internal.RestrictedContinuationImpl, the continuation of a restricted suspend function) under the renamed name; extends it.
package po;

public abstract class f_2 extends kotlin.coroutines.jvm.internal.RestrictedContinuationImpl {
    @SuppressWarnings("unchecked")
    public f_2(kotlin.coroutines.Continuation completion) {
        super((kotlin.coroutines.Continuation<Object>) completion);
    }
}
