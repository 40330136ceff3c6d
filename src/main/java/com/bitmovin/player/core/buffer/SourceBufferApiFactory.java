/*
 * Creates a SourceBufferApi from injected providers, resolving both on every get call and
 * returning a new instance each time.
 */
package com.bitmovin.player.core.buffer;

import com.bitmovin.player.api.buffer.BufferApi;
import com.bitmovin.player.core.playback.SourceProvider;

import eo.f_2;

import javax.inject.Provider;

public final class SourceBufferApiFactory implements eo.c {
    public final Provider sourceProvider;
    public final Provider bufferApi;

    public SourceBufferApiFactory(f_2 sourceProvider, f_2 bufferApi) {
        this.sourceProvider = sourceProvider;
        this.bufferApi = bufferApi;
    }

    @Override
    public final Object get() {
        SourceProvider provider = (SourceProvider) sourceProvider.get();
        BufferApi api = (BufferApi) bufferApi.get();
        return new SourceBufferApi(provider, api);
    }
}
