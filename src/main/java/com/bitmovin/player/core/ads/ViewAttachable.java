/*
 * Implemented by ad components that accept a view group passed on by their manager.
 */
package com.bitmovin.player.core.ads;

import android.view.ViewGroup;

public interface ViewAttachable {
    void setViewGroup(ViewGroup viewGroup);
}
