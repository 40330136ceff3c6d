// Stand-in for a React Native class under the invented name com.facebook.react.p_2 (react-android is not served):
// only its static B is read.
package com.facebook.react;

public final class p_2 {
    public static int B;

    private p_2() {
    }
}
