// Stand-in for the IMA SDK internals: an ad error event (the error a, the request's user context b) under the name the code calls (not served): only the members the code calls.
package com.google.ads.interactivemedia.v3.impl;

import com.google.ads.interactivemedia.v3.api.AdError;

public class c0_2 {
    public final AdError error;
    public final AdError a;
    public final Object b;

    public c0_2(AdError error) {
        this(error, null);
    }

    public c0_2(AdError error, Object userRequestContext) {
        this.error = error;
        this.a = error;
        this.b = userRequestContext;
    }
}
