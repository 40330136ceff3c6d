// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.upstream;

public class DefaultLoadErrorHandlingPolicy implements LoadErrorHandlingPolicy {
    @Override public long getRetryDelayMsFor(Object loadErrorInfo) { return 1000; }
    @Override public int getMinimumLoadableRetryCount(int dataType) { return 3; }
}
