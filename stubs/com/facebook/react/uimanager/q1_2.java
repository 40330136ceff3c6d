// Stand-in for React Native's UpdateLayoutOperation under the invented name the code calls (react-android is not served).
package com.facebook.react.uimanager;

public class q1_2 {
    public final int parentTag, tag, x, y, width, height;

    public q1_2(t1_2 queue, int parentTag, int tag, int x, int y, int width, int height) {
        this.parentTag = parentTag;
        this.tag = tag;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
