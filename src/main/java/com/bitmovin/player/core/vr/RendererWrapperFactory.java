/*
 * Wraps the renderer from its provider in a new VrRendererHolder on each get call, casting the
 * provided value to VrRenderer.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.vr.VrRenderer;

import javax.inject.Provider;

public final class RendererWrapperFactory implements eo.c {

    public final Provider rendererProvider;

    public RendererWrapperFactory(eo.f_2 rendererProvider) {
        this.rendererProvider = rendererProvider;
    }

    @Override
    public final Object get() {
        return new VrRendererHolder((VrRenderer) this.rendererProvider.get());
    }
}
