// Stand-in for Kotlin's Ref.ObjectRef under the name the code calls (kotlin.jvm.internal.y_2, an invented name).
package kotlin.jvm.internal;

public final class y_2 {
    public Object x;
}
