// Stand-in for the Auth0 React Native module (react-native-auth0 and the Auth0 SDK are not served). The
// Auth0 tenant is an in-memory stand-in: after initializeAuth0WithConfiguration a web login issues fresh
// tokens and the credentials manager keeps them until logout or clearCredentials. Each call settles its
// promise through the app's AuthPromiseCallback (kind 0 credentials manager, 1 login, 2 other calls).
package com.auth0.react;

import app.auth2.AuthPromiseCallback;
import com.auth0.android.authentication.AuthenticationException;
import com.auth0.android.authentication.storage.CredentialsManagerException;
import com.auth0.android.result.Credentials;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import java.util.Date;
import java.util.UUID;

public class A0Auth0Module extends ReactContextBaseJavaModule {
    private String domain;
    private Credentials stored;
    private Promise webAuthPromise;

    public A0Auth0Module(ReactApplicationContext context) {
        super(context);
    }

    @Override
    public String getName() {
        return "A0Auth0";
    }

    /** Ends the pending web login (called once its promise is settled). */
    public static void b(A0Auth0Module module) {
        module.webAuthPromise = null;
    }

    /** Rejects with the error's code and description. */
    public static void c(A0Auth0Module module, AuthenticationException error, Promise promise) {
        promise.reject(error.getCode(), error.getDescription(), error);
    }

    @ReactMethod
    public void initializeAuth0WithConfiguration(String clientId, String domain, Promise promise) {
        this.domain = domain;
        promise.resolve(true);
    }

    @ReactMethod
    public void webAuth(String scheme, String redirectUri, String scope, Promise promise) {
        AuthPromiseCallback callback = new AuthPromiseCallback(this, promise, 1);
        if (webAuthPromise != null) {
            callback.onFailure(new AuthenticationException("a0.session.already_running", "A login is already in progress"));
            return;
        }
        webAuthPromise = promise;
        if (domain == null) {
            callback.onFailure(new AuthenticationException("a0.invalid_configuration", "Auth0 is not initialised"));
            return;
        }
        String grantedScope = scope == null ? "openid profile email" : scope;
        stored = new Credentials("id." + UUID.randomUUID(), "at." + UUID.randomUUID(), "Bearer",
                grantedScope.contains("offline_access") ? "rt." + UUID.randomUUID() : null,
                new Date(System.currentTimeMillis() + 86_400_000L), grantedScope);
        callback.onSuccess(stored);
    }

    @ReactMethod
    public void getCredentials(Promise promise) {
        AuthPromiseCallback callback = new AuthPromiseCallback(this, promise, 0);
        if (stored == null) {
            callback.onFailure(new CredentialsManagerException("No Credentials were previously set."));
        } else {
            callback.onSuccess(stored);
        }
    }

    @ReactMethod
    public void hasValidCredentials(Promise promise) {
        promise.resolve(stored != null && stored.getExpiresAt().getTime() > System.currentTimeMillis());
    }

    @ReactMethod
    public void webAuthLogout(String scheme, Promise promise) {
        AuthPromiseCallback callback = new AuthPromiseCallback(this, promise, 2);
        if (domain == null) {
            callback.onFailure(new AuthenticationException("a0.invalid_configuration", "Auth0 is not initialised"));
            return;
        }
        stored = null;
        callback.onSuccess(null);
    }

    @ReactMethod
    public void clearCredentials(Promise promise) {
        stored = null;
        new AuthPromiseCallback(this, promise, 2).onSuccess(null);
    }
}
