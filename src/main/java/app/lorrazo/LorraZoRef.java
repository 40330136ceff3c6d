/*
 * Adapts a LorraZoFragment to LayoutVisibilityListener; it declares no methods, so any interface
 * methods must be defaults.
 */
package app.lorrazo;

import app.live.indicator.LayoutVisibilityListener;
import landaZo.core.presentation.flow.lorrazo.LorraZoFragment;

public final class LorraZoRef implements LayoutVisibilityListener {
    public final LorraZoFragment $tmp0;

    public LorraZoRef(LorraZoFragment lorraZoFragment) {
        this.$tmp0 = lorraZoFragment;
    }
}
