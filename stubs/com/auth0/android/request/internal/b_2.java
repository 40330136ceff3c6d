// Stand-in for the Auth0 SDK's shared thread switcher under the invented name b_2 (the Auth0 SDK is not served): the
// process-wide instance (c), made once around the default switcher (d).
package com.auth0.android.request.internal;

public final class b_2 {
    public static volatile b_2 c;
    public final d delegate;

    public b_2(d delegate) {
        this.delegate = delegate;
    }
}
