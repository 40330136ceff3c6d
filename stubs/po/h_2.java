// Stand-in for Kotlin's SuspendLambda (kotlin.coroutines.jvm.internal.SuspendLambda) under the renamed name; extends it.
package po;

public abstract class h_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements no.d<Object> {
    @SuppressWarnings("unchecked")
    public h_2(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, (kotlin.coroutines.Continuation<Object>) completion);
    }
}
