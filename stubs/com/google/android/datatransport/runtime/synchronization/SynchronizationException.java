// Stand-in for the transport runtime's SynchronizationException (Google datatransport is not served); only called members.
package com.google.android.datatransport.runtime.synchronization;

public class SynchronizationException extends RuntimeException {
    public SynchronizationException(String message, Throwable cause) {
        super(message, cause);
    }
}
