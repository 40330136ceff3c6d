// Stand-in for com.bitmovin.media3.extractor.mp3.Mp3Extractor (the player's fork of androidx.media3, not served): only the members the code calls; no decoding.
package com.bitmovin.media3.extractor.mp3;

public class Mp3Extractor {
}
