/*
 * Returns a new CaptionLabelProvider from each get() call, so each caller gets its own label cache
 * and counter.
 */
package com.bitmovin.player.core.filter;

public final class CaptionLabelProviderFactory implements eo.c {

    @Override
    public final Object get() {
        return new CaptionLabelProvider();
    }
}
