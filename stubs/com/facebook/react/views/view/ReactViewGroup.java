// Stand-in for React Native's ReactViewGroup (react-android is not served): a frame layout whose children keep their drawing order (no z-index mapping).
package com.facebook.react.views.view;

public class ReactViewGroup extends android.widget.FrameLayout {
    public ReactViewGroup(android.content.Context context) {
        super(context);
    }

    public int getZIndexMappedChildIndex(int index) {
        return index;
    }
}
