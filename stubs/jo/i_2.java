// Stand-in for kotlin.Result's static helpers as the renamed code calls them (jo.i_2): reads kotlin-stdlib's Result.Failure.
package jo;

public final class i_2 {
    private i_2() {}

    /** Result.exceptionOrNull: the exception of a failed result, else null. */
    public static Throwable a(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
