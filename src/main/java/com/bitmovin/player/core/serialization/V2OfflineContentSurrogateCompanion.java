package com.bitmovin.player.core.serialization;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the shared V2OfflineContentSurrogateSerializer.
 */
public final class V2OfflineContentSurrogateCompanion {
    // the argument only tells this constructor apart from the private one
    public V2OfflineContentSurrogateCompanion(int marker) {
        this();
    }

    private V2OfflineContentSurrogateCompanion() {
    }

    /**
     * Always returns the same INSTANCE; no new serializer is made per call.
     */
    public final KSerializer serializer() {
        return V2OfflineContentSurrogateSerializer.INSTANCE;
    }
}
