// Stand-in for kotlin.Result's static helpers as the renamed code calls them (jo.i_2): reads kotlin-stdlib's Result.Failure; boxes a finished value.
package jo;

public final class i_2 {
    /** A finished value boxed as a result (the frames that return one build it). */
    public final Object value;

    public i_2(Object value) {
        this.value = value;
    }

    /** Result.exceptionOrNull: the exception of a failed result, else null. */
    public static Throwable a(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
