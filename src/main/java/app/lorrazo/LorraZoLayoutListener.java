/*
 * Reacts to each global layout pass by checking whether one of the fragment's two ad frames is on
 * screen. Id 0 watches leftFrame and any other id watches rightFrame. When the watched frame is
 * visible, the listener asks the fragment to check that ad and then sends the matching visibility
 * event to the view model.
 */
package app.lorrazo;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import ag.c1;
import databinding.PreConversationRootBinding;
import landaZo.core.presentation.flow.lorrazo.LorraZoFragment;

public final class LorraZoLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int listenerId;
    public final LorraZoFragment fragment;

    public LorraZoLayoutListener(LorraZoFragment lorraZoFragment, int listenerId) {
        this.listenerId = listenerId;
        this.fragment = lorraZoFragment;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        int listenerId = this.listenerId;
        LorraZoFragment lorraZoFragment = this.fragment;
        switch (listenerId) {
            case 0:
                c1.u(lorraZoFragment, "this$0");
                // getMBinding is checked first, so nothing runs while the fragment has no binding.
                if (((PreConversationRootBinding) lorraZoFragment.getMBinding()) != null) {
                    FrameLayout frameLayout = ((PreConversationRootBinding) lorraZoFragment.getBinding()).bindingRegular.leftFrame;
                    c1.t(frameLayout, "landazoCorePublisherAdView");
                    // getGlobalVisibleRect writes the frame's on-screen area into the fragment's
                    // shared rect and returns true if any part is visible. No earlier result is
                    // kept, so the check and the event repeat on every layout pass while the frame
                    // stays visible.
                    if (frameLayout.getGlobalVisibleRect(lorraZoFragment.getVisibleRect())) {
                        lorraZoFragment.checkPublisherAdLoaded(frameLayout);
                        ((ConversationViewModel) lorraZoFragment.getViewModel()).handler.handleEvent(OnAdsVisible.INSTANCE);
                        return;
                    }
                    return;
                }
                return;
            default:
                c1.u(lorraZoFragment, "this$0");
                if (((PreConversationRootBinding) lorraZoFragment.getMBinding()) != null) {
                    FrameLayout frameLayout2 = ((PreConversationRootBinding) lorraZoFragment.getBinding()).bindingRegular.rightFrame;
                    c1.t(frameLayout2, "landazoCorePublisherWebAdView");
                    if (frameLayout2.getGlobalVisibleRect(lorraZoFragment.getVisibleRect())) {
                        lorraZoFragment.checkWebView(frameLayout2);
                        ((ConversationViewModel) lorraZoFragment.getViewModel()).handler.handleEvent(OnWebAdsVisible.INSTANCE);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
