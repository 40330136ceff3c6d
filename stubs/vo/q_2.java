// Stand-in for Kotlin's Function3 (kotlin.jvm.functions.Function3) under the renamed name; extends it.
package vo;

public interface q_2<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
