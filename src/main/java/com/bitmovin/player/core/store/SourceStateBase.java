/*
 * Stores the source ID; SourceStateReducer passes null for it.
 */
package com.bitmovin.player.core.store;

public abstract class SourceStateBase {
    public final String sourceId;

    public SourceStateBase(String str) {
        this.sourceId = str;
    }
}
