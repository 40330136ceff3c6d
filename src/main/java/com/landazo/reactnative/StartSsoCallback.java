/*
 * Sends the response of starting SSO to JavaScript as startSSOSuccess. The StartSSOResponse goes
 * through Gson JSON text into a JSONObject and then into a WritableNativeMap via JobUtils; parse
 * failures and SDK errors are emitted as startSSOFailed.
 */
package com.landazo.reactnative;

import com.google.gson.Gson;

import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import dg.JobUtils;

import org.json.JSONException;
import org.json.JSONObject;

import landaZo.common.SpotException;
import landaZo.common.model.StartSSOResponse;

import events.comment.ResultCallback;

public final class StartSsoCallback implements ResultCallback {

  public final LandaZoModule module;

  public StartSsoCallback(LandaZoModule module) {
    this.module = module;
  }

  @Override
  public final void onSuccess(Object o) {
    StartSSOResponse startSsoResponse = (StartSSOResponse) o;
    try {
      Gson serializer = new Gson();
      JSONObject successJson = new JSONObject(serializer.toJson(startSsoResponse));
      // The event payload mirrors the Gson JSON form of StartSSOResponse, so JavaScript sees
      // exactly the keys Gson writes for that model.
      WritableNativeMap successParams = JobUtils.toWritableMap(successJson);
      LandaZoModule.getReactContext()
        .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
        .emit("startSSOSuccess", successParams);
    } catch (JSONException error) {
      LandaZoModule.emitFailure(this.module, "startSSOFailed", error);
    }
  }

  @Override
   public final void onError(SpotException it) {
    LandaZoModule.emitFailure(this.module, "startSSOFailed", it);
  }
}
