package app.lorrazo;

import android.webkit.WebView;
import android.widget.FrameLayout;

import ag.c1;
import app.live.indicator.ViewAnimationUtils;
import app.ui.binding.LorraZoRegularBinding;
import landaZo.core.presentation.flow.lorrazo.LorraZoFragment;

/**
 * Coroutine body that hides the web ad frame, detaches the WebView's script bridge and drops the
 * fragment's WebView reference.
 */
public final class WebAdCleanupCoroutine extends po.h_2 implements vo.p_2 {
    public final LorraZoFragment fragment;

    public WebAdCleanupCoroutine(LorraZoFragment lorraZoFragment, no.d continuation) {
        super(2, continuation);
        this.fragment = lorraZoFragment;
    }

    @Override
    public final no.d create(Object obj, no.d continuation) {
        return new WebAdCleanupCoroutine(this.fragment, continuation);
    }

    /**
     * Each call builds a fresh instance and runs the body straight away. The body never suspends,
     * so Unit is returned.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        WebAdCleanupCoroutine coroutine = (WebAdCleanupCoroutine) create((fp.a0_2) scope, (no.d) continuation);
        jo.u_2 unit = jo.u_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        oo.a_2 suspended = oo.a_2.COROUTINE_SUSPENDED;
        c1.n0(obj);
        LorraZoFragment fragment = this.fragment;
        FrameLayout frameLayout = ((LorraZoRegularBinding) fragment.getBinding()).content.landazoCorePublisherWebAdView;
        c1.t(frameLayout, "landazoCorePublisherWebAdView");
        ViewAnimationUtils.hide(frameLayout);
        WebView webView = fragment.webView;
        if (webView != null) {
            // The interface is removed by name first, so page scripts can no longer reach the app
            // after the reference is dropped.
            webView.removeJavascriptInterface("LandaZo_Android_JS");
        }
        // After this, later runs skip the removal because webView is null.
        fragment.webView = null;
        return jo.u_2.a;
    }
}
