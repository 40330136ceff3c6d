package com.bitmovin.player.core.drm3;

import com.bitmovin.player.base.internal.Disposable;

/** The DRM service a source holds (SourceObserver); its bundle only disposes it. */
public interface DisposableSource extends Disposable {
}
