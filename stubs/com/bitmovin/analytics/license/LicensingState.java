// Stand-in for the player vendor's analytics SDK (LicensingState): authenticated with a key, or not.
package com.bitmovin.analytics.license;

public abstract class LicensingState {
    public static final class Authenticated extends LicensingState {
        public final String key;

        public Authenticated(String key) {
            this.key = key;
        }
    }

    public static final class Unauthenticated extends LicensingState {
        public static final Unauthenticated a = new Unauthenticated();
    }
}
