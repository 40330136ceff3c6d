// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.source;

import com.bitmovin.media3.exoplayer.LoadingInfo;

/** a = getNextLoadPositionUs, t = getBufferedPositionUs, q = continueLoading, h = isLoading, x = reevaluateBuffer. */
public interface SequenceableLoader {
    long a();
    long t();
    boolean q(LoadingInfo loadingInfo);
    boolean h();
    void x(long positionUs);

    interface Callback<T extends SequenceableLoader> {
        /** onContinueLoadingRequested */
        void c(T source);
        default void onContinueLoadingRequested(T source) { c(source); }
    }
}
