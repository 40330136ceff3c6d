// Stand-in for React Native's UIViewOperationQueue under the invented name the code calls (react-android is not served):
// the queued operations (h); b queues a view creation.
package com.facebook.react.uimanager;

public class t1_2 {
    public final java.util.ArrayList<Object> h = new java.util.ArrayList<>();

    public void b(ThemedReactContext context, int tag, String className, g0_2 props) {
        h.add(new Object[] {"create", context, tag, className, props});
    }
}
