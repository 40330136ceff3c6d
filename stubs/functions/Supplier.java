// Stand-in for the name the live indicator's files give Kotlin's Function0 (kotlin.jvm.functions.Function0); extends it.
package functions;

public interface Supplier<R> extends kotlin.jvm.functions.Function0<R> {
}
