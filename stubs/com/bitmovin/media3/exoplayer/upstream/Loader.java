// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.upstream;

/** Runs loadables; Z = DONT_RETRY_FATAL, Y = DONT_RETRY, X = RETRY. */
public final class Loader implements LoaderErrorThrower {
    public static final LoadErrorAction X = new LoadErrorAction(0, -9223372036854775807L), RETRY = X;
    public static final LoadErrorAction Y = new LoadErrorAction(2, -9223372036854775807L), DONT_RETRY = Y;
    public static final LoadErrorAction Z = new LoadErrorAction(3, -9223372036854775807L), DONT_RETRY_FATAL = Z;
    public static LoadErrorAction createRetryAction(boolean resetErrorCount, long retryDelayMs) { return new LoadErrorAction(resetErrorCount ? 1 : 0, retryDelayMs); }
    private java.io.IOException fatalError;
    @Override public void maybeThrowError() throws java.io.IOException { if (fatalError != null) throw fatalError; }
    public interface Loadable { void cancelLoad(); void load() throws java.io.IOException; }
    public static final class LoadErrorAction {
        public final int a;
        public final long b;
        LoadErrorAction(int type, long retryDelayMs) { a = type; b = retryDelayMs; }
        public boolean isRetry() { return a == 0 || a == 1; }
    }
}
