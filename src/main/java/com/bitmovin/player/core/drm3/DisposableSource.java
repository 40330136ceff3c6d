package com.bitmovin.player.core.drm3;

import com.bitmovin.player.base.internal.Disposable;

/** Written for this build from its callers: the DRM service a source holds (SourceObserver); its bundle only disposes it. */
public interface DisposableSource extends Disposable {
}
