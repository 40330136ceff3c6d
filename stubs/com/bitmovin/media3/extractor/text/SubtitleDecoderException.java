// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.extractor.text;

public class SubtitleDecoderException extends Exception {
    public SubtitleDecoderException(String message) { super(message); }
    public SubtitleDecoderException(Throwable cause) { super(cause); }
    public SubtitleDecoderException(String message, Throwable cause) { super(message, cause); }
}
