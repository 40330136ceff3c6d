/*
 * Stateless singleton; the private constructor leaves the static instance as the only object.
 */
package com.bitmovin.player.core.holders;

public final class EmptyMarker {
    public static final EmptyMarker instance = new EmptyMarker();

    private EmptyMarker() {}
}
