/*
 * Gives access to SingleSourceAdItemSerializer. serializer returns the same shared INSTANCE each
 * time, and the int constructor ignores its argument.
 */
package com.bitmovin.player.core.serialization;

public final class SingleSourceAdItemSerializerCompanion {
    public SingleSourceAdItemSerializerCompanion(int marker) {
        this();
    }

    private SingleSourceAdItemSerializerCompanion() {
    }

    public final pp.c serializer() {
        return SingleSourceAdItemSerializer.INSTANCE;
    }
}
