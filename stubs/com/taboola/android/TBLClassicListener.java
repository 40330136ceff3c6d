// Stand-in for the recommendation widget SDK's unit listener (the SDK is not served).
package com.taboola.android;

public abstract class TBLClassicListener {
    public void onAdReceiveSuccess() {
    }

    public void onAdReceiveFail(String error) {
    }

    public void onResize(int height) {
    }
}
