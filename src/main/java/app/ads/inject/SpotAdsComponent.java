package app.ads.inject;

import ads2.BannerAdManager;

/** What a screen takes from the SDK's graph for its ads: a banner ad manager of its own (LorraZoFragment, ProfileActivity). */
public interface SpotAdsComponent {
    BannerAdManager advertisementManager();
}
