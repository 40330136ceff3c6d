/*
 * Contract for encoding one string; DEFAULT points to a companion singleton that has no members.
 */
package com.bitmovin.vastclient.macro;

public interface UrlEncoderContract {
    Companion DEFAULT = Companion.INSTANCE;

    String encode(String toEncode);

    final class Companion {
        public static final Companion INSTANCE = new Companion();

        private Companion() {}
    }
}
