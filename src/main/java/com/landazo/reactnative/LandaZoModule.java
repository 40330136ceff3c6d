/*
 * Exposes the comments SDK singleton to JavaScript as the native module "LandaZoModule". init,
 * getUserStatus and getUser answer through their promise: they resolve with true or a map, or
 * reject with a code and the SDK's exception. The sign-in, logout and conversation calls return
 * nothing and give the SDK a callback object built with this module. emitFailure sends a named
 * device event with an error message through the context that the constructor stored last.
 */
package com.landazo.reactnative;

import app.ads3.LandaZo;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import events.comment.ActionCallback;
import events.comment.ResultCallback;
import events.comment.SSOLoggedIn;
import landaZo.core.domain.model.User;
import landaZo.common.SpotException;

/**
 * The comments SDK as JavaScript calls it. init answers through its promise; the SSO, logout and
 * conversation calls answer through events (the callbacks of this package emit them).
 */
public final class LandaZoModule extends ReactContextBaseJavaModule {

    /**
     * This field is static and each constructor overwrites it. getReactContext, emitFailure and
     * the SDK calls therefore use the context of the module built most recently, and before any
     * module is built the field is null.
     */
    private static ReactApplicationContext reactContext;

    public LandaZoModule(ReactApplicationContext context) {
        super(context);
        reactContext = context;
    }

    public static ReactApplicationContext getReactContext() {
        return reactContext;
    }

    /** Sends eventName to JavaScript with the error's message under "error". */
    public static void emitFailure(LandaZoModule module, String eventName, Throwable error) {
        // Falls back to the cause only when the error itself has no message. For example, an
        // exception with a null message that wraps one saying "timeout" reports "timeout".
        Throwable cause = error.getMessage() == null && error.getCause() != null ? error.getCause() : error;
        WritableMap params = Arguments.createMap();
        // If the chosen throwable still has no message, its toString is sent instead, which is the
        // class name.
        params.putString("error", cause.getMessage() == null ? cause.toString() : cause.getMessage());
        // The event is global rather than tied to a view, so JavaScript listeners subscribe to it
        // by eventName.
        getReactContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(eventName, params);
    }

    @Override
    public String getName() {
        return "LandaZoModule";
    }

    @ReactMethod
    public void init(String spotId, Promise promise) {
        // The promise settles through whichever callback method the SDK calls: it resolves with
        // true on success and rejects with code "initFailed" on error.
        LandaZo.INSTANCE.init(reactContext, spotId, new ActionCallback() {
            @Override
            public void onSuccess() {
                promise.resolve(true);
            }

            @Override
            public void onError(SpotException exception) {
                promise.reject("initFailed", exception);
            }
        });
    }

    @ReactMethod
    public void startSSO() {
        // There is no promise here, so the outcome reaches JavaScript only through the callback
        // object, which holds this module.
        LandaZo.INSTANCE.startSSO(new StartSsoCallback(this));
    }

    @ReactMethod
    public void completeSSO(String codeB) {
        LandaZo.INSTANCE.completeSSO(codeB, new CompleteSsoCallback(this));
    }

    @ReactMethod
    public void ssoWithJwt(String jwt) {
        LandaZo.INSTANCE.ssoWithJwt(jwt, new SsoWithJwtCallback(this));
    }

    @ReactMethod
    public void logout() {
        LandaZo.INSTANCE.logout(new LogoutCallback(this));
    }

    /** The reader's sign-in state: {"loggedIn", "userId"}. */
    @ReactMethod
    public void getUserStatus(Promise promise) {
        LandaZo.INSTANCE.getUserStatus(new ResultCallback<Object>() {
            @Override
            public void onSuccess(Object status) {
                WritableMap result = Arguments.createMap();
                // Any status other than SSOLoggedIn counts as signed out, and userId is then null.
                result.putBoolean("loggedIn", status instanceof SSOLoggedIn);
                result.putString("userId", status instanceof SSOLoggedIn ? ((SSOLoggedIn) status).userId : null);
                promise.resolve(result);
            }

            @Override
            public void onError(SpotException exception) {
                promise.reject("getUserStatusFailed", exception);
            }
        });
    }

    /** The SDK's user: {"id", "displayName", "registered"}. */
    @ReactMethod
    public void getUser(Promise promise) {
        LandaZo.INSTANCE.getUser(new ResultCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                User user = (User) data;
                WritableMap result = Arguments.createMap();
                result.putString("id", user.getId());
                result.putString("displayName", user.getDisplayName());
                result.putBoolean("registered", user.getRegistered());
                promise.resolve(result);
            }

            @Override
            public void onError(SpotException exception) {
                promise.reject("getUserFailed", exception);
            }
        });
    }

    @ReactMethod
    public void openFullConversation(String postId) {
        // Opens the conversation with the static context, the one stored by the most recently
        // built module.
        LandaZo.INSTANCE.openFullConversation(reactContext, postId, new OpenFullConversationCallback(this));
    }
}
