/*
 * Forwards the response of a JWT-based SSO login to JavaScript. The SsoWithJwtResponse is
 * serialized by Gson, parsed into a JSONObject, converted by JobUtils.toWritableMap and emitted as
 * ssoSuccess; errors are emitted as ssoFailed.
 */
package com.landazo.reactnative;

import com.google.gson.Gson;

import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import dg.JobUtils;

import org.json.JSONException;
import org.json.JSONObject;

import landaZo.common.SpotException;
import landaZo.common.model.SsoWithJwtResponse;

import events.comment.ResultCallback;

public final class SsoWithJwtCallback implements ResultCallback {
  public final LandaZoModule module;

  public SsoWithJwtCallback(LandaZoModule module) {
    this.module = module;
  }

  @Override
  public final void onSuccess(Object o) {
    SsoWithJwtResponse ssoResponse = (SsoWithJwtResponse) o;
    try {
      Gson serializer = new Gson();
      // If the response is null, Gson writes the text null, which JSONObject rejects with a
      // JSONException, so a null response is reported as ssoFailed.
      JSONObject successJson = new JSONObject(serializer.toJson(ssoResponse));
      WritableNativeMap successParams = JobUtils.toWritableMap(successJson);
      LandaZoModule.getReactContext()
        .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
        .emit("ssoSuccess", successParams);
    } catch (JSONException error) {
      LandaZoModule.emitFailure(this.module, "ssoFailed", error);
    }
  }

  @Override
  public final void onError(SpotException it) {
    LandaZoModule.emitFailure(this.module, "ssoFailed", it);
  }
}
