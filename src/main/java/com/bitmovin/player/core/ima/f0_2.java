package com.bitmovin.player.core.ima;

/**
 * The player graph's factory of the IMA dependency creator (the instance ads.AdLogHolder holds):
 * each get() gives a new one. Its callers: DefaultPlayerComponent2,
 * ImaComponentsProvider; nothing calls a member of the creator.
 */
public final class f0_2 implements eo.c {
    @Override
    public Object get() {
        return new AdsPlaceholder() {};
    }
}
