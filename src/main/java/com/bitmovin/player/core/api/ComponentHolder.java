package com.bitmovin.player.core.api;

/**
 * The video ad player that IMA's display containers hold (ImaComponents builds it from the ad player proxy and the
 * ads controller; ImaAdsController hands it to the display container).
 */
public final class ComponentHolder {
    public final Object playerProxy;
    public final Object adsController;

    public ComponentHolder(Object playerProxy, Object adsController) {
        this.playerProxy = playerProxy;
        this.adsController = adsController;
    }
}
