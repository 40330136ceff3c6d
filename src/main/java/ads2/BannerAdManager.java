/*
 * Drives a banner ad for one post. loadAd stores the post id and passes an AdsMonetizationChecker
 * to d0_2.E; the checker is built from the repository's service and a PubmaticConfigHandler, which
 * wraps an AdConfigUpdater for this manager. renderBanner later reads adConfig and postId, so
 * loadAd has to run first. renderBanner acts only when isBannerRendered is true and the provider
 * is GOOGLE_ADS. If the component then has a non-empty banner tag, it calls fetchAdData, which
 * passes two more jobs for the post to d0_2.E, and empties the target group.
 */
package ads2;

import ag.c1;

import android.content.Context;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;

import app.ads3.AdsMonetizationChecker;
import app.ads3.AdsServiceHolder;
import app.ads3.AdsWebViewProvider;
import app.ads3.ChatSessionObserver;
import app.ads3.EngineStatusSender;
import app.ads3.MonetizationLoadTracker;
import app.ads3.PubmaticConfigHandler;

import com.facebook.react.uimanager.d0_2;

import landaZo.core.domain.appenum.AdProviderType;
import landaZo.core.domain.model.AdConfig;
import landaZo.core.domain.model.AdTagComponent;
import landaZo.core.domain.model.config.AdsWebViewConfig;

import functions.Supplier;

import banner.AdBannerSize;

public final class BannerAdManager {

    public final Context context;
    public final AdsServiceHolder repository;
    public final ChatSessionObserver scope;

    /**
     * Set only by loadAd and read by renderBanner's Google path, which reaches c1.o0 and then
     * throw null when it is still null.
     */
    public String postId;
    public final MutableLiveData adLiveData;
    public final MutableLiveData adErrorLiveData;
    /**
     * Gate for renderBanner: while this is false, renderBanner returns before it checks the
     * provider.
     */
    public boolean isBannerRendered;
    public AdConfig adConfig;
    public AdsWebViewConfig adsWebViewConfig;
    // Set by AdConfigUpdater when the spot's ad config arrives: ads on, the web view ads' config, and a signal.
    public boolean isEnabled;
    public AdsWebViewConfig webViewConfig;
    public final MutableLiveData adConfigUpdated = new MutableLiveData();

    public BannerAdManager(AdsServiceHolder repository, Context context, ChatSessionObserver scope) {
        this.repository = repository;
        this.context = context;
        this.scope = scope;
        this.adLiveData = new MutableLiveData();
        this.adErrorLiveData = new MutableLiveData();
    }

    public final void loadAd(String postId, String article) {
        c1.u(postId, "postId");
        this.postId = postId;
        // The updater is wrapped by the handler and the handler is handed to the checker, so the
        // AdConfigUpdater for this manager is what receives the config result.
        AdConfigUpdater configUpdater = new AdConfigUpdater(this);
        AdsServiceHolder repository = this.repository;
        PubmaticConfigHandler configHandler = new PubmaticConfigHandler(configUpdater);
        AdsWebViewProvider service = repository.service;
        // The trailing null is passed as the checker's last constructor argument, the same shape
        // as the two job objects built in fetchAdData.
        AdsMonetizationChecker callback = new AdsMonetizationChecker(service, postId, configHandler, article, null);

        d0_2.E(service, null, null, callback, 3);
    }

    public final void renderBanner(Context activityContext, ViewGroup group, AdProviderType provider, AdBannerSize[] bannerSize, AdTagComponent componentTag, Supplier supplier) {
        c1.u(activityContext, "activityContext");
        c1.u(provider, "provider");
        c1.u(bannerSize, "bannerSize");
        c1.u(componentTag, "componentTag");

        if (!this.isBannerRendered) {
            return;
        }

        switch (provider) {
        case GOOGLE_ADS:
            // With no adConfig yet, bannerTag stays null and the branch below treats it like an
            // empty tag.
            AdConfig config = this.adConfig;
            String bannerTag;
            if (config != null) {
                bannerTag = config.getBannerTag(componentTag);
            } else {
                bannerTag = null;
            }

            boolean noBannerTag;
            if (bannerTag != null && bannerTag.length() != 0) {
                noBannerTag = false;
            } else {
                noBannerTag = true;
            }

            // Without a banner tag for this component there is nothing to render
            if (!noBannerTag) {
                String currentPostId = this.postId;
                if (currentPostId == null) {
                    // If c1.o0 returns, throw null raises a NullPointerException, so this path
                    // fails when loadAd was not called first.
                    c1.o0("postId");
                    throw null;
                }

                this.fetchAdData(currentPostId);
                // The group is emptied only after both fetch jobs have been handed off; providers
                // other than GOOGLE_ADS and empty tags leave it untouched.
                group.removeAllViews();
                return;
            }
            break;
        default:
            break;
        }
    }

    public final void fetchAdData(String postId) {
        AdsServiceHolder repository = this.repository;

        AdsWebViewProvider service = repository.service;
        MonetizationLoadTracker loadTracker = new MonetizationLoadTracker(service, postId, null);
        // The load tracker is handed off before the status sender; both receive the same service
        // and post id.
        d0_2.E(service, null, null, loadTracker, 3);

        EngineStatusSender statusSender = new EngineStatusSender(service, postId, null);
        d0_2.E(service, null, null, statusSender, 3);
    }
}
