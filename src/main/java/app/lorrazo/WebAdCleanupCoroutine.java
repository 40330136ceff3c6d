/*
 * Runs as a coroutine body that tears down the fragment's web ad. It hides the right ad frame,
 * removes the "LandaZo_Android_JS" JavaScript interface from the fragment's WebView and clears the
 * fragment's reference to that view. The body has no suspension points, so it finishes within a
 * single invokeSuspend call.
 */
package app.lorrazo;

import android.webkit.WebView;
import android.widget.FrameLayout;

import ag.c1;
import android.view.View;
import databinding.PreConversationRootBinding;
import landaZo.core.presentation.flow.lorrazo.LorraZoFragment;

public final class WebAdCleanupCoroutine extends po.h_2 implements vo.p_2<Object, Object, Object> {
    public final LorraZoFragment fragment;

    public WebAdCleanupCoroutine(LorraZoFragment lorraZoFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = lorraZoFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each start gets a fresh instance bound to the same fragment; the scope argument is not
        // kept.
        return new WebAdCleanupCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Creates a new instance, runs its body directly, and returns the same value that
        // invokeSuspend returns.
        WebAdCleanupCoroutine coroutine = (WebAdCleanupCoroutine) create(scope, (kotlin.coroutines.Continuation) continuation);
        Object unit = jo.u_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c1.n0(obj);
        LorraZoFragment fragment = this.fragment;
        // With no binding, the frame step is skipped, but the WebView cleanup below still runs.
        if (fragment.getMBinding() != null) {
            FrameLayout frameLayout = ((PreConversationRootBinding) fragment.getBinding()).bindingRegular.rightFrame;
            c1.t(frameLayout, "landazoCorePublisherWebAdView");
            frameLayout.setVisibility(View.GONE);
        }
        WebView webView = fragment.getWebView();
        if (webView != null) {
            webView.removeJavascriptInterface("LandaZo_Android_JS");
        }
        // The reference is cleared only after the interface removal, so that removal still acts on
        // the old WebView.
        fragment.setWebView(null);
        return jo.u_2.a;
    }
}
