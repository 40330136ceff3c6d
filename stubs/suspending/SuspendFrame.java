// Stand-in for Kotlin's ContinuationImpl (kotlin.coroutines.jvm.internal.ContinuationImpl) under the renamed name; extends it (through po.c).
package suspending;

public abstract class SuspendFrame extends po.c {
    public SuspendFrame(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
