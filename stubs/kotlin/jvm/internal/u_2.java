// Stand-in for Kotlin's Ref.BooleanRef under the name the code calls (kotlin.jvm.internal.u_2, an invented name).
package kotlin.jvm.internal;

public final class u_2 {
    public boolean x;
}
