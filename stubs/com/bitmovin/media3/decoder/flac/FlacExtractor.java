// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.decoder.flac;

public final class FlacExtractor implements com.bitmovin.media3.extractor.Extractor { public FlacExtractor(int flags) {} }
