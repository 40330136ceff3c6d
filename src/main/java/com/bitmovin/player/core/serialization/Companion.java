/*
 * Returns the shared CueEventSurrogateSerializer instance; the int constructor argument is never
 * read.
 */
package com.bitmovin.player.core.serialization;

public final class Companion {
    
    private Companion() {
        super();
    }
    
    public Companion(int marker) {
        this();
    }

    public final pp.c serializer() {
        return CueEventSurrogateSerializer.INSTANCE;
    }
}
