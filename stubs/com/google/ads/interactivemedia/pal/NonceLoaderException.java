// Stand-in for the PAL SDK's NonceLoaderException (not served): a nonce load failure with its error code (x).
package com.google.ads.interactivemedia.pal;

public class NonceLoaderException extends Exception {
    public final int x;

    public NonceLoaderException(Exception cause, int errorCode) {
        super(cause);
        x = errorCode;
    }

    public NonceLoaderException(int errorCode, String message) {
        super(message);
        x = errorCode;
    }

    public int getErrorCode() {
        return x;
    }
}
