// Stand-in for the IMA SDK internals: the video display's JavaScript session under the name the code calls (not served): only the members the code calls.
package com.google.ads.interactivemedia.v3.impl;

import java.util.HashMap;

public class e0_2 {
    public final HashMap a = new HashMap();
    public q_2 b;
    public boolean c;

    public void a(JavaScriptMessage.MsgType type, ya.a_2 adMediaInfo, Object data) {
        if (b != null) {
            b.c.a(new b_2(JavaScriptMessage.MsgChannel.videoDisplay1, type, String.valueOf(adMediaInfo), data));
        }
    }
}
