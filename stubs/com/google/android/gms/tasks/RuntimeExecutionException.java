// Stand-in for Play services' RuntimeExecutionException (not served): wraps the exception a failed task's getResult met.
package com.google.android.gms.tasks;

public final class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
