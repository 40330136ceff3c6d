/*
 * Runs once as a coroutine block tied to a LorraZoFragment. It reads the post id from the
 * fragment's BannerAdManager, builds a SendAdEvent for a video ad with that id and passes it to
 * d0_2.E together with the repository's service. It then expands the left frame of the fragment's
 * binding and attaches the fragment's global-layout and scroll-changed listeners to that frame's
 * ViewTreeObserver. The fragment reference is the only state, and create gives each run a fresh
 * instance holding it.
 */
package app.lorrazo;

import ag.c1;
import android.view.View;
import android.view.ViewTreeObserver;
import app.ads3.AdsWebViewProvider;
import app.ads3.AdsServiceHolder;
import app.ads3.SendAdEvent;
import app.live.indicator.ViewAnimationUtils;
import databinding.PreConversationRootBinding;
import ads2.BannerAdManager;
import com.facebook.react.uimanager.d0_2;
import jo.u_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import po.h_2;
import landaZo.core.domain.appenum.AdType;
import landaZo.core.domain.appenum.AdVendorName;
import landaZo.core.presentation.flow.lorrazo.LorraZoFragment;
import vo.p_2;

public final class AdLoadHandler extends h_2 implements p_2<Object, Object, Object> {
    public final LorraZoFragment $tmp0;

    public AdLoadHandler(LorraZoFragment lorraZoFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$tmp0 = lorraZoFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument reaches create but is not stored there, so the value that triggers
        // this block has no effect on what it does. The second argument must be a Continuation, or
        // the cast throws ClassCastException.
        return ((AdLoadHandler) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(u_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new AdLoadHandler(this.$tmp0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // This method always returns u_2.a and never the COROUTINE_SUSPENDED marker read here, so
        // the whole body completes in its first call.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        c1.n0(obj);
        LorraZoFragment lorraZoFragmentInvoke = this.$tmp0;
        BannerAdManager adManager = lorraZoFragmentInvoke.getAdvertisementManager();
        String postId = adManager.postId;
        // A missing post id ends the block by exception, before any event is built or any view is
        // touched.
        if (postId == null) {
            c1.o0("postId");
            throw null;
        }
        AdType adType = AdType.VIDEO;
        AdVendorName adVendorName = AdVendorName.ANIVIEW;
        AdsServiceHolder adsServiceHolder = adManager.repository;
        adsServiceHolder.getClass();
        c1.u(adType, "adType");
        c1.u(adVendorName, "adVendorName");
        AdsWebViewProvider eventSender = adsServiceHolder.service;
        eventSender.getClass();
        d0_2.E(eventSender, null, null, new SendAdEvent(eventSender, adType, null, adVendorName, postId, null), 3);
        // The video container (the publisher ad frame) is shown first, and only then are the
        // fragment's layout and scroll listeners attached.
        View videoUnitContainer = ((PreConversationRootBinding) lorraZoFragmentInvoke.getBinding()).bindingRegular.leftFrame;
        c1.r(videoUnitContainer);
        ViewAnimationUtils.expand(videoUnitContainer);
        ViewTreeObserver viewTreeObserver = videoUnitContainer.getViewTreeObserver();
        if (viewTreeObserver != null) {
            viewTreeObserver.addOnGlobalLayoutListener(lorraZoFragmentInvoke.getOnGlobalLayoutListener());
        }
        ViewTreeObserver viewTreeObserver2 = videoUnitContainer.getViewTreeObserver();
        if (viewTreeObserver2 != null) {
            viewTreeObserver2.addOnScrollChangedListener(lorraZoFragmentInvoke.getOnScrollChangedListenerAd());
        }
        return u_2.a;
    }
}
