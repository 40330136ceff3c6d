/*
 * Bridges UID2 identity handling to JavaScript as the native module UID2Manager. generateIdentity
 * wraps the email hash in an IdentityInput and asks the shared TrackState from
 * MutableStateValue.getInstance to generate an identity, settling the promise from a result
 * callback. getAdvertisingToken reads the same shared instance. It returns a token only when that
 * instance holds an identity in ESTABLISHED or REFRESHED state.
 */
package com.teldavex.reactnative.uid2;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.uid2.InputValidationException;

import nk.MutableStateValue;

import pk.ConversationBinding;
import pk.IdentityFailure;
import pk.PostButtonThemeAction;
import pk.TrackState;

import qk.IdentityInput;
import qk.IdentityState;
import qk.UserIdentity;

public class UID2Module extends ReactContextBaseJavaModule {

    private final ReactApplicationContext reactContext;

    public UID2Module(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
    }

    @Override
    public String getName() {
        return "UID2Manager";
    }

    @ReactMethod
    public void generateIdentity(String emailHash, String clientId, String clientSecret, Promise promise) {
        try {
            // Lets the checked InputValidationException be caught below.
            if (false) {
                throw (InputValidationException) null;
            }

            IdentityInput identity = new IdentityInput(emailHash);

            TrackState uid2Manager = MutableStateValue.getInstance();

            // A ConversationBinding result resolves the promise with a fixed message. An
            // IdentityFailure rejects it with the fixed text as the code and the failure's
            // toString as the message. The null return satisfies the callback's return type.
            uid2Manager.generateIdentity(identity, clientId, clientSecret, (PostButtonThemeAction replyBindingConfig) -> {
                if (replyBindingConfig instanceof ConversationBinding) {
                    System.out.println("Successfully generated identity");
                    promise.resolve("Successfully generated identity");
                } else if (replyBindingConfig instanceof IdentityFailure) {
                    System.out.println("Failure generating identity");
                    promise.reject("Failure generating identity", replyBindingConfig.toString());
                }
                return null;
            });

        } catch (InputValidationException e) {
            // Reached when IdentityInput or generateIdentity throws InputValidationException
            // before returning; the exception is passed as the rejection cause.
            System.out.println("Failure generating");
            promise.reject("Failure Generating", e);
        }
    }

    @ReactMethod
    public void getAdvertisingToken(Promise promise) {
        TrackState uid2Manager = MutableStateValue.getInstance();

        UserIdentity identity = uid2Manager.getIdentity();

        // A null identity, or any state other than ESTABLISHED or REFRESHED, resolves null instead
        // of rejecting, so JavaScript must treat null as meaning no token.
        if (identity == null || (uid2Manager.getIdentityState() != IdentityState.ESTABLISHED
                && uid2Manager.getIdentityState() != IdentityState.REFRESHED)) {
            promise.resolve(null);
            return;
        }

        // Only advertisingToken crosses the bridge; the other UserIdentity fields stay on the
        // native side.
        promise.resolve(identity.advertisingToken);
    }

}
