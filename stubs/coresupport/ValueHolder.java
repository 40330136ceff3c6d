// Stand-in for kotlin.Result.exceptionOrNull on a boxed result, under the renamed name coresupport.ValueHolder.
package coresupport;

public final class ValueHolder {
    private ValueHolder() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
