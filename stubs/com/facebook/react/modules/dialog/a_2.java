// Stand-in for React Native's dialog button listener under the invented name the code calls (not served): the button
// pressed goes to the JS callback.
package com.facebook.react.modules.dialog;

public class a_2 implements android.content.DialogInterface.OnClickListener {
    public final DialogModule module;
    public final com.facebook.react.bridge.Callback callback;

    public a_2(DialogModule module, com.facebook.react.bridge.Callback callback) {
        this.module = module;
        this.callback = callback;
    }

    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {
        callback.invoke("buttonClicked", which);
    }
}
