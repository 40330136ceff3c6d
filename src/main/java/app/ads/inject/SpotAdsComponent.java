package app.ads.inject;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import ads2.BannerAdManager;

/**
 * What a screen takes from the SDK's graph after its cast: the view model factory (every screen's
 * inject) and a banner ad manager of its own (LorraZoFragment, ConversationFragment, ProfileActivity).
 */
public abstract class SpotAdsComponent implements CoreComponent {
    public Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public abstract BannerAdManager advertisementManager();
}
