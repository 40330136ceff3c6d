/*
 * Holds no state; the int constructor ignores its argument and delegates to the private
 * constructor.
 */
package com.bitmovin.player.core.serialization;

public final class SourceOptionsContainerSerializerMarker {
    private SourceOptionsContainerSerializerMarker() {
    }

    public SourceOptionsContainerSerializerMarker(int i) {
        this();
    }
}
