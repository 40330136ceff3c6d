/*
 * Creates an AdVideoView from an Android Context, a video ad player and the view group of a
 * ViewGroupHolder, fetching all three through providers on every get() call.
 */
package com.bitmovin.player.core.di2;

import android.content.Context;

import com.bitmovin.player.core.ads.AdVideoView;
import com.bitmovin.player.core.ads.ViewGroupHolder;
import com.bitmovin.player.core.a.e_2;

import javax.inject.Provider;

public final class AdViewFactory implements eo.c {
    /**
     * The Context provider arrives as eo.d while the other two arrive as eo.f_2, and all three are
     * stored as Provider.
     */
    public final Provider contextProvider;
    public final Provider videoAdPlayerProvider;
    public final Provider adViewGroupHolderProvider;

    public AdViewFactory(
            eo.d contextProvider,
            eo.f_2 videoAdPlayerProvider,
            eo.f_2 adViewGroupHolderProvider
    ) {
        this.contextProvider = contextProvider;
        this.videoAdPlayerProvider = videoAdPlayerProvider;
        this.adViewGroupHolderProvider = adViewGroupHolderProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) contextProvider.get();
        e_2 videoAdPlayer = (e_2) videoAdPlayerProvider.get();
        ViewGroupHolder adViewGroupHolder = (ViewGroupHolder) adViewGroupHolderProvider.get();
        // The view receives what getViewGroup() returns at this moment rather than the holder
        // itself.
        return new AdVideoView(context, videoAdPlayer, adViewGroupHolder.getViewGroup());
    }
}
