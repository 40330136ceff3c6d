// Stand-in for kotlin.Result.exceptionOrNull on a boxed result (renamed jo.i_2.a).
package jo;

public final class i_2 {
    private i_2() {
    }

    public static Throwable a(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
