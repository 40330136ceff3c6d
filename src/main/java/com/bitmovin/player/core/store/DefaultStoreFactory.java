/*
 * Factory whose get builds a new DefaultStore on every call.
 */
package com.bitmovin.player.core.store;

import di.Factory;

public final class DefaultStoreFactory implements Factory {
    @Override
    public final Object get() {
        return new DefaultStore();
    }
}
