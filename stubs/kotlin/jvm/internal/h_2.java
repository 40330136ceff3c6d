// Stand-in for Kotlin's FunctionReferenceImpl under the renamed name kotlin.jvm.internal.h_2: extends it.
package kotlin.jvm.internal;

public class h_2 extends FunctionReferenceImpl {
    public h_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
