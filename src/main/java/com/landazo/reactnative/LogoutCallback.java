/*
 * Reports a logout result to JavaScript. On success it builds {success: true}, converts it with
 * JobUtils.toWritableMap and emits logoutSuccess; SDK errors go to LandaZoModule.emitFailure as
 * logoutFailed.
 */
package com.landazo.reactnative;

import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import dg.JobUtils;

import org.json.JSONException;
import org.json.JSONObject;

import landaZo.common.SpotException;

import events.comment.ActionCallback;

public final class LogoutCallback implements ActionCallback {
  public final LandaZoModule module;

  public LogoutCallback(LandaZoModule module) {
    this.module = module;
  }

  @Override
  public final void onError(SpotException it) {
    LandaZoModule.emitFailure(this.module, "logoutFailed", it);
  }

  @Override
  public final void onSuccess() {
    try {
      JSONObject successJson = new JSONObject();
      successJson.put("success", true);
      WritableNativeMap successParams = JobUtils.toWritableMap(successJson);
      LandaZoModule.getReactContext()
        .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
        .emit("logoutSuccess", successParams);
    } catch (JSONException error) {
      // A JSONException from building or converting the payload is reported under the same
      // logoutFailed name as an SDK error, so JavaScript sees one failure event.
      LandaZoModule.emitFailure(this.module, "logoutFailed", error);
    }
  }
}
