/*
 * Immutable outcome of an operation: a success flag with an optional message and throwable, where
 * failures come from the two factories and success from the shared SUCCESS instance.
 */
package ads.fallback;

public class Result2 {
    public static final Result2 SUCCESS = new Result2(true, null, null);

    public final String message;
    public final boolean success;

    /**
     * The field is typed as Throwable, but the constructor only accepts an Exception.
     */
    public final Throwable throwable;

    public Result2(boolean success, String message, Exception exception) {
        this.success = success;
        this.message = message;
        this.throwable = exception;
    }

    public static Result2 failure(String message) {
        return new Result2(false, message, null);
    }

    public static Result2 failureWithException(String message, Exception exception) {
        return new Result2(false, message, exception);
    }

    public String getMessage() {
        return this.message;
    }
}
