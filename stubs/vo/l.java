// Stand-in for Kotlin's Function1 (kotlin.jvm.functions.Function1) under the renamed name; extends it.
package vo;

public interface l<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
