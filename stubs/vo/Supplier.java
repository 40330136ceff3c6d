// Stand-in for the name some files give Kotlin's Function0 (kotlin.jvm.functions.Function0); extends it.
package vo;

public interface Supplier<R> extends kotlin.jvm.functions.Function0<R> {
}
