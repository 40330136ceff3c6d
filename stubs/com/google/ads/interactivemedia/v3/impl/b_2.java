// Stand-in for the IMA SDK internals: a message to the SDK's page (channel, type, session id, data) under the name the code calls (not served): only the members the code calls.
package com.google.ads.interactivemedia.v3.impl;

public class b_2 {
    public final JavaScriptMessage.MsgChannel channel;
    public final JavaScriptMessage.MsgType type;
    public final String sid;
    public final Object data;

    public b_2(JavaScriptMessage.MsgChannel channel, JavaScriptMessage.MsgType type, String sid, Object data) {
        this.channel = channel;
        this.type = type;
        this.sid = sid;
        this.data = data;
    }

    @Override
    public String toString() {
        return channel + "." + type;
    }
}
