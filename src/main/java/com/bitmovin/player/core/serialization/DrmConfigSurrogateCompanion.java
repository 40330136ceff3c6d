package com.bitmovin.player.core.serialization;

import kotlinx.serialization.KSerializer;

public final class DrmConfigSurrogateCompanion {
    /**
     * The int argument is ignored; this only calls the private constructor.
     */
    public DrmConfigSurrogateCompanion(int arg0) {
        this();
    }

    public final KSerializer serializer() {
        return DrmConfigSurrogateSerializer.INSTANCE;
    }

    private DrmConfigSurrogateCompanion() {
    }
}
