// Stand-in for the IMA SDK internals: the SDK's message channel and type names under the name the code calls (not served): only the members the code calls.
package com.google.ads.interactivemedia.v3.impl;

public class JavaScriptMessage {
    public enum MsgChannel { adsManager, adsLoader, videoDisplay1 }

    public enum MsgType { init, start, resume, pause, skip, discardAdBreak, destroy, timedMetadata, play, error, timeupdate, loaded, end, contentComplete }
}
