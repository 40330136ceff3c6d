// Stand-in for kotlinx's combine transform lambda under the invented name the code calls (f3.t_2, kind 6: two values
// through a Function3); it holds the transform for pc.f_2.d.
package f3;

public final class t_2 {
    public final kotlin.jvm.functions.Function3 transform;

    public t_2(kotlin.jvm.functions.Function3 transform, kotlin.coroutines.Continuation continuation, int kind) {
        this.transform = transform;
    }
}
