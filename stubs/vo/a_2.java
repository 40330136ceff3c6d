// Stand-in for Kotlin's Function0 (kotlin.jvm.functions.Function0) under the renamed name; extends it.
package vo;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
}
