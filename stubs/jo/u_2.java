// Stand-in for kotlin.Unit under the renamed name jo.u_2 (a = Unit.INSTANCE); hands on to the Kotlin runtime.
package jo;

public final class u_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private u_2() {
    }
}
