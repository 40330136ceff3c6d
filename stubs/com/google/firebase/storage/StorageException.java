// Stand-in for Firebase Storage's StorageException (Firebase is not served): b makes one from an HTTP code and cause.
package com.google.firebase.storage;

public class StorageException extends Exception {
    public final int httpResultCode;

    public StorageException(int httpResultCode, Throwable cause) {
        super("Storage request failed with code " + httpResultCode, cause);
        this.httpResultCode = httpResultCode;
    }

    public static StorageException b(int httpResultCode, Throwable cause) {
        return new StorageException(httpResultCode, cause);
    }
}
