// Stand-in for React Native's DeviceEventManagerModule (react-android is not served): its JS-side emitter.
package com.facebook.react.modules.core;

public final class DeviceEventManagerModule {
    private DeviceEventManagerModule() {
    }

    public interface RCTDeviceEventEmitter {
        void emit(String eventName, Object data);
    }
}
