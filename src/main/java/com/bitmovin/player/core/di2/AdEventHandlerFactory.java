/*
 * Builds a PlaybackTracker each time get() runs, taking a video ad player, an AdSession and a
 * ViewGroupHolder from the three injected providers. The one AdSession instance goes to two
 * wrappers, SourceGetterFunction and AdEventPublishRef, so both act on the same session.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.core.ads.ViewGroupHolder;
import com.bitmovin.player.core.tracking.AdSession;
import com.bitmovin.player.core.tracking.PlaybackTracker;
import com.bitmovin.player.core.a.e_2;

import javax.inject.Provider;

public final class AdEventHandlerFactory implements eo.c {
    public final Provider videoAdPlayerProvider;
    public final Provider adEventConsumerProvider;
    public final Provider adViewGroupHolderProvider;

    public AdEventHandlerFactory(
            eo.f_2 videoAdPlayerProvider,
            eo.f_2 adEventConsumerProvider,
            eo.f_2 adViewGroupHolderProvider
    ) {
        this.videoAdPlayerProvider = videoAdPlayerProvider;
        this.adEventConsumerProvider = adEventConsumerProvider;
        this.adViewGroupHolderProvider = adViewGroupHolderProvider;
    }

    @Override
    public final Object get() {
        // Every provider is asked anew on each get() call, so whether the tracker shares objects
        // with earlier trackers depends on the providers passed in.
        e_2 videoAdPlayer = (e_2) videoAdPlayerProvider.get();
        AdSession adEventConsumer = (AdSession) adEventConsumerProvider.get();
        ViewGroupHolder adViewGroupHolder = (ViewGroupHolder) adViewGroupHolderProvider.get();

        return new PlaybackTracker(videoAdPlayer, new SourceGetterFunction(adEventConsumer),
                new Supplier(adViewGroupHolder), new AdEventPublishRef(adEventConsumer));
    }
}
