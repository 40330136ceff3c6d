/*
 * Relays the outcome of completing SSO to JavaScript. A string result is emitted as a
 * completeSSOSuccess event under the key success. A SpotException is passed to
 * LandaZoModule.emitFailure under completeSSOFailed.
 */
package com.landazo.reactnative;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import landaZo.common.SpotException;

import events.comment.ResultCallback;

public final class CompleteSsoCallback implements ResultCallback {

  public final LandaZoModule module;

  public CompleteSsoCallback(LandaZoModule module) {
    this.module = module;
  }

  @Override
  public final void onSuccess(Object o) {
    // The result must be a String or null; any other type throws ClassCastException before
    // anything is emitted.
    String it = (String) o;
    WritableMap successParams = Arguments.createMap();
    successParams.putString("success", it);
    LandaZoModule.getReactContext()
      .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
      .emit("completeSSOSuccess", successParams);
  }

  @Override
  public final void onError(SpotException it) {
    LandaZoModule.emitFailure(this.module, "completeSSOFailed", it);
  }

}
