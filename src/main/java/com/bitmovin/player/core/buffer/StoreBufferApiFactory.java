/*
 * Builds a new StoreBufferApi from the injected BufferStore on each get call.
 */
package com.bitmovin.player.core.buffer;

import com.bitmovin.player.core.store.BufferStore;

import eo.f_2;

import javax.inject.Provider;

public final class StoreBufferApiFactory implements eo.c {
    public final Provider store;

    public StoreBufferApiFactory(f_2 store) {
        this.store = store;
    }

    @Override
    public final Object get() {
        BufferStore bufferStore = (BufferStore) store.get();
        return new StoreBufferApi(bufferStore);
    }
}
