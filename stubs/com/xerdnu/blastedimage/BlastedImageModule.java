// Stand-in for the React Native blasted-image module (not served): a = its context, b sends an event to JS.
package com.xerdnu.blastedimage;

import com.facebook.react.bridge.ReactApplicationContext;

public class BlastedImageModule extends com.facebook.react.bridge.ReactContextBaseJavaModule {
    public BlastedImageModule(ReactApplicationContext context) {
        super(context);
    }

    @Override
    public String getName() {
        return "BlastedImage";
    }

    public static android.content.Context a(BlastedImageModule module) {
        return module.getReactApplicationContext();
    }

    public static void b(BlastedImageModule module, ReactApplicationContext context, String event, String message) {
        context.getJSModule(com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(event, message);
    }
}
