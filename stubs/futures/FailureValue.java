// Stand-in for Guava AbstractFuture's failure record (not on the class path) under the invented name the code calls.
package futures;

public final class FailureValue {
    public final Throwable cause;

    public FailureValue(Throwable cause) {
        this.cause = cause;
    }
}
