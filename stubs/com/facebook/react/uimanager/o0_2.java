// Stand-in for React Native's hit view entry under the invented name the code calls (not served): its view tag (a).
package com.facebook.react.uimanager;

public class o0_2 {
    public final int a;

    public o0_2(int viewTag) {
        this.a = viewTag;
    }
}
