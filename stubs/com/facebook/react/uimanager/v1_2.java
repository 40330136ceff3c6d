// Stand-in for React Native's ViewAtIndex under the invented name the code calls (react-android is not served): a tag (a_4)
// and its index (b).
package com.facebook.react.uimanager;

public class v1_2 {
    public final int a_4;
    public final int b;

    public v1_2(int tag, int index) {
        this.a_4 = tag;
        this.b = index;
    }
}
