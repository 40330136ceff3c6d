// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.upstream;

public interface LoadErrorHandlingPolicy {
    long getRetryDelayMsFor(Object loadErrorInfo);
    int getMinimumLoadableRetryCount(int dataType);
}
