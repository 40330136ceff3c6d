/*
 * Empty class whose int constructor ignores its argument and delegates.
 */
package com.bitmovin.player.core.serialization;

public final class SourceTypeMapTag {
    public SourceTypeMapTag(int marker) {
        this();
    }

    private SourceTypeMapTag() {
    }
}
