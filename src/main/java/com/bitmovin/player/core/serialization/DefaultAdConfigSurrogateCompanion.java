/*
 * Returns the shared DefaultAdConfigSurrogateSerializer.INSTANCE from serializer(); the int
 * constructor ignores its argument and calls the private one.
 */
package com.bitmovin.player.core.serialization;

import kotlinx.serialization.KSerializer;

public final class DefaultAdConfigSurrogateCompanion {
    private DefaultAdConfigSurrogateCompanion() {
    }

    public final KSerializer serializer() {
        return DefaultAdConfigSurrogateSerializer.INSTANCE;
    }

    public DefaultAdConfigSurrogateCompanion(int i) {
        this();
    }
}
