/*
 * Reacts to each scroll of the view tree by checking what is on screen and reporting it to the
 * conversation view model. Ids 0 to 2 watch parts of the fragment's binding: the show-more button,
 * the left ad frame and the right ad frame. Any other id tracks a LorraZoConstraintLayout's
 * visibility through its visibleRect, visibilityNotified, ignoreLayout and layoutEnabled fields,
 * and sends events only when that visibility changes.
 */
package app.lorrazo;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import ag.c1;
import app.live.indicator.LayoutVisibilityListener;
import databinding.PreConversationRootBinding;
import landaZo.core.presentation.flow.lorrazo.LorraZoFragment;
import landaZo.core.view.LorraZoConstraintLayout;

/**
 * listenerId decides the branch and the expected type of target. Ids 0–2 need a
 * LorraZoFragment and any other id needs a LorraZoConstraintLayout. A mismatch
 * fails with ClassCastException.
 */
public final class LorraZoScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final int listenerId;
    public final Object target;

    public LorraZoScrollListener(Object obj, int listenerId) {
        this.listenerId = listenerId;
        this.target = obj;
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        int listenerId = this.listenerId;
        Object obj = this.target;
        switch (listenerId) {
            case 0:
                LorraZoFragment lorraZoFragment = (LorraZoFragment) obj;
                c1.u(lorraZoFragment, "this$0");
                if (((PreConversationRootBinding) lorraZoFragment.getMBinding()) != null) {
                    boolean globalVisibleRect = ((PreConversationRootBinding) lorraZoFragment.getBinding()).bindingRegular.button.getGlobalVisibleRect(lorraZoFragment.getVisibleRect());
                    // The event fires only when the button's visibility differs from
                    // viewStartState.viewStartFlag. This method never writes that flag, so the
                    // event repeats on each scroll until something else updates it.
                    if (globalVisibleRect != ((ConversationViewModel) lorraZoFragment.getViewModel()).viewStartState.viewStartFlag) {
                        ((ConversationViewModel) lorraZoFragment.getViewModel()).handler.handleEvent(new OnShowMoreBtnVisibilityChanged(globalVisibleRect));
                        return;
                    }
                    return;
                }
                return;
            case 1:
                LorraZoFragment lorraZoFragment2 = (LorraZoFragment) obj;
                c1.u(lorraZoFragment2, "this$0");
                if (((PreConversationRootBinding) lorraZoFragment2.getMBinding()) != null) {
                    FrameLayout frameLayout = ((PreConversationRootBinding) lorraZoFragment2.getBinding()).bindingRegular.leftFrame;
                    c1.t(frameLayout, "landazoCorePublisherAdView");
                    // This is the same check the layout listener makes. Whenever the frame is on
                    // screen during a scroll, the ad check and OnAdsVisible run again, with no
                    // memory of earlier calls.
                    if (frameLayout.getGlobalVisibleRect(lorraZoFragment2.getVisibleRect())) {
                        lorraZoFragment2.checkPublisherAdLoaded(frameLayout);
                        ((ConversationViewModel) lorraZoFragment2.getViewModel()).handler.handleEvent(OnAdsVisible.INSTANCE);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                LorraZoFragment lorraZoFragment3 = (LorraZoFragment) obj;
                c1.u(lorraZoFragment3, "this$0");
                if (((PreConversationRootBinding) lorraZoFragment3.getMBinding()) != null) {
                    FrameLayout frameLayout2 = ((PreConversationRootBinding) lorraZoFragment3.getBinding()).bindingRegular.rightFrame;
                    c1.t(frameLayout2, "landazoCorePublisherWebAdView");
                    // Mirrors case 1 for the right frame, calling checkWebView and sending
                    // OnWebAdsVisible instead.
                    if (frameLayout2.getGlobalVisibleRect(lorraZoFragment3.getVisibleRect())) {
                        lorraZoFragment3.checkWebView(frameLayout2);
                        ((ConversationViewModel) lorraZoFragment3.getViewModel()).handler.handleEvent(OnWebAdsVisible.INSTANCE);
                        return;
                    }
                    return;
                }
                return;
            default:
                LorraZoConstraintLayout lorraZoConstraintLayout = (LorraZoConstraintLayout) obj;
                c1.u(lorraZoConstraintLayout, "this$0");
                boolean globalVisibleRect2 = lorraZoConstraintLayout.getGlobalVisibleRect(lorraZoConstraintLayout.visibleRect);
                // visibilityNotified always takes the current result, whichever branch follows.
                lorraZoConstraintLayout.visibilityNotified = globalVisibleRect2;
                // While ignoreLayout is false and the layout is visible, the else branch runs once
                // and sets ignoreLayout to true. After that, only a change of layoutEnabled sends
                // an event: hidden to visible sends (false, true), visible to hidden sends (false,
                // false), and a scroll with no change sends nothing. For example, the sequence
                // visible, visible, hidden, visible sends (true, true), nothing, (false, false),
                // then (false, true).
                if (lorraZoConstraintLayout.ignoreLayout || !globalVisibleRect2) {
                    boolean wasLayoutEnabled = lorraZoConstraintLayout.layoutEnabled;
                    if (!wasLayoutEnabled && globalVisibleRect2) {
                        LayoutVisibilityListener layoutVisibilityListener = lorraZoConstraintLayout.layoutVisibilityListener;
                        // The listener is cast to LorraZoRef, and the event goes to the view model
                        // of its $tmp0; a listener of another type fails with ClassCastException.
                        // With no listener set, layoutEnabled is still updated, so that change is
                        // never reported later.
                        if (layoutVisibilityListener != null) {
                            ((ConversationViewModel) ((LorraZoRef) layoutVisibilityListener).$tmp0.getViewModel()).handler.handleEvent(new OnViewVisibilityChanged(false, true));
                        }
                        lorraZoConstraintLayout.layoutEnabled = globalVisibleRect2;
                    } else if (wasLayoutEnabled && !globalVisibleRect2) {
                        LayoutVisibilityListener layoutVisibilityListener2 = lorraZoConstraintLayout.layoutVisibilityListener;
                        if (layoutVisibilityListener2 != null) {
                            ((ConversationViewModel) ((LorraZoRef) layoutVisibilityListener2).$tmp0.getViewModel()).handler.handleEvent(new OnViewVisibilityChanged(false, false));
                        }
                        lorraZoConstraintLayout.layoutEnabled = globalVisibleRect2;
                    }
                } else {
                    // First time the layout becomes visible
                    LayoutVisibilityListener layoutVisibilityListener3 = lorraZoConstraintLayout.layoutVisibilityListener;
                    if (layoutVisibilityListener3 != null) {
                        ((ConversationViewModel) ((LorraZoRef) layoutVisibilityListener3).$tmp0.getViewModel()).handler.handleEvent(new OnViewVisibilityChanged(true, true));
                    }
                    // Both flags become true here, since this branch runs only while the layout is
                    // visible.
                    lorraZoConstraintLayout.ignoreLayout = globalVisibleRect2;
                    lorraZoConstraintLayout.layoutEnabled = globalVisibleRect2;
                }
                return;
        }
    }
}
