// Stand-in for the PAL SDK's NonceLoaderException (not served): a nonce load failure with its error code.
package com.google.ads.interactivemedia.pal;

public class NonceLoaderException extends Exception {
    private final int errorCode;

    public NonceLoaderException(Exception cause, int errorCode) {
        super(cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
