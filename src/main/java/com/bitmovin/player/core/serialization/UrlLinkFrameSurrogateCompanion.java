/*
 * Gives callers the shared URL-link-frame surrogate serializer through serializer(); it holds no
 * state.
 */
package com.bitmovin.player.core.serialization;

public final class UrlLinkFrameSurrogateCompanion {
    public UrlLinkFrameSurrogateCompanion(int marker) {
        this();
    }

    public final pp.c serializer() {
        return UrlLinkFrameSurrogateSerializer.INSTANCE;
    }

    private UrlLinkFrameSurrogateCompanion() {
    }
}
