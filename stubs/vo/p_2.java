// Stand-in for Kotlin's Function2 (kotlin.jvm.functions.Function2) under the renamed name; extends it.
package vo;

public interface p_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
