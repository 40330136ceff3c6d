/*
 * Converts the player's ImaUiElement enum to the IMA zzcw UI element value.
 */
package com.bitmovin.player.core.ima;

import ag.c1;

import com.bitmovin.player.api.advertising.ima.ImaUiElement;
import com.google.ads.interactivemedia.v3.impl.data.zzcw;

import kotlin.NoWhenBranchMatchedException;

public abstract class ImaUiElements {
    public static final zzcw toAdUiElement(ImaUiElement imaUiElement) {
        c1.u(imaUiElement, "<this>");
        zzcw uiElement;
        // Mapping goes by ordinal: the first declared ImaUiElement becomes xa.l.a_4 and the second
        // becomes xa.l.b. Any other ordinal throws NoWhenBranchMatchedException, so reordering or
        // adding constants changes the result.
        switch (imaUiElement.ordinal()) {
            case 0:
                uiElement = xa.l.a_4;
                break;
            case 1:
                uiElement = xa.l.b;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return uiElement;
    }
}
