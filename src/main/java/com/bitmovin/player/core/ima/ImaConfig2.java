/*
 * An immutable value holder with field-by-field equality. Two configs built from the same
 * callbacks, UI type and element list compare equal and hash alike.
 */
package com.bitmovin.player.core.ima;

import com.bitmovin.player.api.advertising.AdsManagerAvailableCallback;
import com.bitmovin.player.api.advertising.BeforeInitializationCallback;
import com.bitmovin.player.api.advertising.ima.ImaUiType;

import java.util.List;
import java.util.Objects;

/**
 * The IMA settings the player resolved from its advertising config (AdsManagerFactory): the callbacks, the UI type
 * and the preferred UI elements.
 */
public final class ImaConfig2 {
    public final AdsManagerAvailableCallback adsManagerAvailable;
    public final BeforeInitializationCallback beforeInitialization;
    public final ImaUiType uiType;
    public final List uiElements;

    public ImaConfig2(AdsManagerAvailableCallback adsManagerAvailable, BeforeInitializationCallback beforeInitialization, ImaUiType uiType, List uiElements) {
        this.adsManagerAvailable = adsManagerAvailable;
        this.beforeInitialization = beforeInitialization;
        this.uiType = uiType;
        this.uiElements = uiElements;
    }

    /**
     * Hashes the same four fields that equals compares, so equal configs give equal hash codes.
     * Null fields are accepted by Objects.hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(adsManagerAvailable, beforeInitialization, uiType, uiElements);
    }

    @Override
    public boolean equals(Object obj) {
        // Also rejects null, since null is never an instance.
        if (!(obj instanceof ImaConfig2)) {
            return false;
        }
        ImaConfig2 other = (ImaConfig2) obj;
        // uiType is compared by reference and the rest by their own equals. Two separately created
        // callback objects that do not override equals therefore make the configs unequal.
        return Objects.equals(adsManagerAvailable, other.adsManagerAvailable) && Objects.equals(beforeInitialization, other.beforeInitialization)
                && uiType == other.uiType && Objects.equals(uiElements, other.uiElements);
    }
}
