// Stand-in: Kotlin's Function1 (kotlin.jvm.functions.Function1) under the name some files give it; extends it through vo.l.
package callbacks;

public interface OnItemActionListener<P, R> extends vo.l<P, R> {
}
