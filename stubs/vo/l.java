// Stand-in for Kotlin's Function1 under the renamed name vo.l.
package vo;

public interface l<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
