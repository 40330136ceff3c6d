// Stand-in for the player vendor's analytics SDK (AuthenticationResponse): granted (a: the licence key, b: the granted features),
// denied, or failed.
package com.bitmovin.analytics.license;

public abstract class AuthenticationResponse {
    public static final class Granted extends AuthenticationResponse {
        public final String a;
        public final Object b;

        public Granted(String a, Object b) {
            this.a = a;
            this.b = b;
        }
    }

    public static final class Denied extends AuthenticationResponse {
    }

    public static final class Error extends AuthenticationResponse {
    }
}
