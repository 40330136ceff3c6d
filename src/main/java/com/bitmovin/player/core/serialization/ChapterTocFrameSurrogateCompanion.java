/*
 * Gives out the one ChapterTocFrameSurrogateSerializer instance through serializer(), and both
 * constructors lead to the same empty private one.
 */
package com.bitmovin.player.core.serialization;

public final class ChapterTocFrameSurrogateCompanion {
    private ChapterTocFrameSurrogateCompanion() {
    }

    // Synthetic accessor constructor; the argument is ignored.
    public ChapterTocFrameSurrogateCompanion(final int marker) {
        this();
    }

    public final pp.c serializer() {
        return ChapterTocFrameSurrogateSerializer.INSTANCE;
    }
}
