// Stand-in for the Auth0 React Native module (react-native-auth0 and the Auth0 SDK are not served). The
// Auth0 tenant is an in-memory stand-in: after initializeAuth0WithConfiguration a web login issues fresh
// tokens and the credentials manager keeps them until logout or clearCredentials. Each call settles its
// promise through the app's AuthPromiseCallback (kind 0 credentials manager, 1 login, 2 other calls).
// The tenant runs on loopback (127.0.0.1, the account's domain points there): it signs each ID token (RS256) with its
// own key and serves that key at /.well-known/jwks.json, so the app's LoginCallback checks the token before the
// login settles.
package com.auth0.react;

import app.auth2.AuthPromiseCallback;
import com.auth0.android.authentication.AuthenticationException;
import com.auth0.android.authentication.storage.CredentialsManagerException;
import com.auth0.android.result.Credentials;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import app.auth.AuthSession;
import app.auth.LoginCallback;
import app.auth.callback.AuthCallback;
import com.auth0.android.Auth0;
import com.auth0.android.authentication.AuthenticationAPIClient;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.interfaces.RSAPublicKey;
import java.util.Base64;
import java.util.Date;
import java.util.UUID;

public class A0Auth0Module extends ReactContextBaseJavaModule {
    private String domain;
    private Credentials stored;
    private Promise webAuthPromise;
    private String clientId;
    private String tenantUrl;
    private KeyPair tenantKey;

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

    /** The web login step that the project's runnable (androidx.work.impl.g_2 kind 1) runs with the activity:
     *  no caller in the code names it; here it starts the web login as webAuth does. */
    public static void a(A0Auth0Module module, android.app.Activity activity, String scheme, String redirectUri, Promise promise) {
        module.webAuth(scheme, redirectUri, null, promise);
    }

    /** Rejects with the error's code and description. */
    public static void c(A0Auth0Module module, AuthenticationException error, Promise promise) {
        promise.reject(error.getCode(), error.getDescription(), error);
    }

    @ReactMethod
    public void initializeAuth0WithConfiguration(String clientId, String domain, Promise promise) {
        this.domain = domain;
        this.clientId = clientId;
        try {
            startTenant();
        } catch (Exception error) {
            promise.reject("a0.invalid_configuration", error.getMessage(), error);
            return;
        }
        promise.resolve(true);
    }

    /**
     * Unlike the real module, no browser or login page opens, and scheme and redirectUri are
     * ignored: the loopback tenant issues a signed ID token, a random access token and, only when
     * the scope holds offline_access, a refresh token, all valid for one day (86,400,000 ms), then
     * checks them through LoginCallback.
     */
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
        Credentials issued = new Credentials(idToken(), "at." + UUID.randomUUID(), "Bearer",
                grantedScope.contains("offline_access") ? "rt." + UUID.randomUUID() : null,
                new Date(System.currentTimeMillis() + 86_400_000L), grantedScope);
        AuthCallback<Credentials, AuthenticationException> kept = new AuthCallback<Credentials, AuthenticationException>() {
            @Override public void onSuccess(Credentials credentials) {
                stored = credentials;
                callback.onSuccess(credentials);
            }

            @Override public void onFailure(AuthenticationException error) {
                callback.onFailure(error);
            }
        };
        new LoginCallback(new AuthSession(new AuthenticationAPIClient(new Auth0(clientId, tenantUrl)), kept)).onSuccess(issued);
    }

    private void startTenant() throws Exception {
        if (tenantUrl != null) return;
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        tenantKey = generator.generateKeyPair();
        RSAPublicKey key = (RSAPublicKey) tenantKey.getPublic();
        byte[] jwks = ("{\"keys\":[{\"kty\":\"RSA\",\"kid\":\"tenant-key\",\"n\":\"" + b64(unsigned(key.getModulus().toByteArray()))
                + "\",\"e\":\"" + b64(unsigned(key.getPublicExponent().toByteArray())) + "\"}]}").getBytes(StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/.well-known/jwks.json", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, jwks.length);
            exchange.getResponseBody().write(jwks);
            exchange.close();
        });
        server.start();
        tenantUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private String idToken() {
        String header = b64("{\"alg\":\"RS256\",\"typ\":\"JWT\",\"kid\":\"tenant-key\"}".getBytes(StandardCharsets.UTF_8));
        String payload = b64(("{\"iss\":\"" + tenantUrl + "\",\"aud\":\"" + clientId + "\",\"sub\":\"user-" + UUID.randomUUID()
                + "\",\"exp\":" + (System.currentTimeMillis() / 1000 + 86_400) + "}").getBytes(StandardCharsets.UTF_8));
        try {
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(tenantKey.getPrivate());
            signature.update((header + "." + payload).getBytes(StandardCharsets.US_ASCII));
            return header + "." + payload + "." + b64(signature.sign());
        } catch (java.security.GeneralSecurityException error) {
            throw new IllegalStateException(error);
        }
    }

    private static byte[] unsigned(byte[] bytes) {
        return bytes.length > 1 && bytes[0] == 0 ? java.util.Arrays.copyOfRange(bytes, 1, bytes.length) : bytes;
    }

    private static String b64(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    /**
     * Returns the stored credentials as they are, expired or not, whereas the Auth0 credentials
     * manager would renew expired ones with a refresh token.
     */
    @ReactMethod
    public void getCredentials(Promise promise) {
        AuthPromiseCallback callback = new AuthPromiseCallback(this, promise, 0);
        if (stored == null) {
            callback.onFailure(new CredentialsManagerException("No Credentials were previously set."));
        } else {
            callback.onSuccess(stored);
        }
    }

    /**
     * Only expiry counts here, whereas the Auth0 credentials manager also treats expired
     * credentials that have a refresh token as valid.
     */
    @ReactMethod
    public void hasValidCredentials(Promise promise) {
        promise.resolve(stored != null && stored.getExpiresAt().getTime() > System.currentTimeMillis());
    }

    /**
     * Clears the stored credentials without opening a browser to end the tenant session, and
     * scheme is ignored.
     */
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
