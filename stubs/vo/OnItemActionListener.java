// Stand-in for the name some files give Kotlin's Function1 (kotlin.jvm.functions.Function1); extends it.
package vo;

public interface OnItemActionListener<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
