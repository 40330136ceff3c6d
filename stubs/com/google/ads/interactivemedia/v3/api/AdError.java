// Stand-in for the IMA SDK internals: an ad error (type, code, message) under the name the code calls (not served): only the members the code calls.
package com.google.ads.interactivemedia.v3.api;

public class AdError extends RuntimeException {
    public final int type;
    public final int code;

    public AdError(int type, int code, String message) {
        super(message);
        this.type = type;
        this.code = code;
    }
}
