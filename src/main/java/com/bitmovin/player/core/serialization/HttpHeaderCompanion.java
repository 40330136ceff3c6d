/*
 * Holds no state; the public int constructor ignores its argument and calls the private one.
 */
package com.bitmovin.player.core.serialization;

public final class HttpHeaderCompanion {

    public HttpHeaderCompanion(int i) {
        this();
    }

    private HttpHeaderCompanion() {
    }
}
