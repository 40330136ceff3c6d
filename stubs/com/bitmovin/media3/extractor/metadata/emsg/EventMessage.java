// Stand-in for com.bitmovin.media3.extractor.metadata.emsg.EventMessage (the player's fork of androidx.media3, not served): only the members the code calls; no decoding.
package com.bitmovin.media3.extractor.metadata.emsg;

public class EventMessage {
}
