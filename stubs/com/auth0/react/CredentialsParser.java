// Stand-in for the Auth0 React Native module's credentials-to-map conversion (react-native-auth0 is not
// served); AuthPromiseCallback calls it as i_2.I (the stand-in can't sit in kotlin.jvm.internal: that
// package is loaded outside Robolectric's sandbox, where React Native's map classes aren't seen).
package com.auth0.react;

import com.auth0.android.result.Credentials;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

public final class CredentialsParser {
    private CredentialsParser() {
    }

    public static WritableMap I(Credentials credentials) {
        WritableMap map = Arguments.createMap();
        map.putString("accessToken", credentials.getAccessToken());
        map.putString("idToken", credentials.getIdToken());
        map.putString("tokenType", credentials.getType());
        map.putDouble("expiresAt", credentials.getExpiresAt().getTime() / 1000.0);
        map.putString("scope", credentials.getScope());
        map.putString("refreshToken", credentials.getRefreshToken());
        return map;
    }
}
