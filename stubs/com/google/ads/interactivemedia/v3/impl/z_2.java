// Stand-in for the IMA SDK internals: the SDK's JavaScript bridge under the name the code calls (not served); no SDK page runs here, so a message goes nowhere.
package com.google.ads.interactivemedia.v3.impl;

public class z_2 {
    public void f(JavaScriptMessage.MsgType type, Object data) {
    }
}
