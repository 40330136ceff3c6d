// Stand-in for Kotlin's Function5 (kotlin.jvm.functions.Function5) under the renamed name; extends it (e = invoke).
package vo;

public interface s_2<P1, P2, P3, P4, P5, R> extends kotlin.jvm.functions.Function5<P1, P2, P3, P4, P5, R> {
    R e(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5) {
        return e(p1, p2, p3, p4, p5);
    }
}
