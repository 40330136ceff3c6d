// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.common;

public class ParserException extends java.io.IOException {
    public final boolean contentIsMalformed, x;
    public final int dataType, y;
    public ParserException(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
        super(message, cause); this.contentIsMalformed = this.x = contentIsMalformed; this.dataType = this.y = dataType;
    }
    public static ParserException createForMalformedManifest(String message, Throwable cause) { return new ParserException(message, cause, true, 4); }
    public static ParserException a(String message, Throwable cause) { return new ParserException(message, cause, true, 1); }
    public static ParserException b(String message, Throwable cause) { return createForMalformedManifest(message, cause); }
}
