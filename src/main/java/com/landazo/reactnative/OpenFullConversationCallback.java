/*
 * Opens the full conversation screen from an Intent the SDK delivers, then emits
 * openFullConversationSuccess with {success: true}. SDK errors and JSON failures are emitted as
 * openFullConversationFailed through LandaZoModule.emitFailure.
 */
package com.landazo.reactnative;

import android.content.Intent;

import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import dg.JobUtils;

import org.json.JSONException;
import org.json.JSONObject;

import landaZo.common.SpotException;

import events.comment.ResultCallback;

public final class OpenFullConversationCallback implements ResultCallback {

  public final LandaZoModule module;

  public OpenFullConversationCallback(LandaZoModule module) {
    this.module = module;
  }

  @Override
  public final void onSuccess(Object o) {
    Intent intent = (Intent) o;
    try {
      // The activity starts before the success payload is built. Only a JSONException from the
      // payload steps is caught, so any exception thrown by startActivity propagates to the
      // caller.
      LandaZoModule.getReactContext().startActivity(intent);
      JSONObject successJson = new JSONObject();
      successJson.put("success", true);
      WritableNativeMap successParams = JobUtils.toWritableMap(successJson);
      LandaZoModule.getReactContext()
        .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
        .emit("openFullConversationSuccess", successParams);
    } catch (JSONException error) {
      LandaZoModule.emitFailure(this.module, "openFullConversationFailed", error);
    }
  }

  @Override
  public final void onError(SpotException it) {
    LandaZoModule.emitFailure(this.module, "openFullConversationFailed", it);
  }

}
