// Stand-in for the Auth0 SDK's decoded JWT under the invented name the code calls (the Auth0 SDK is not served): the
// three parts, header and payload claims; e is the key id (header "kid"). A token that is not three base64url parts
// with JSON header and payload throws IllegalArgumentException.
package com.auth0.android.request.internal;

import android.util.Base64;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class k_2 {
    public final String[] parts;
    public final String algorithm;
    public final String e;
    public final String issuer;
    public final List<String> audience = new ArrayList<>();
    /** Expiry, seconds since the epoch; 0 when absent. */
    public final long expiresAt;

    public k_2(String token) {
        parts = token.split("\\.", -1);
        if (parts.length != 3) {
            throw new IllegalArgumentException("The token was expected to have 3 parts, but got " + parts.length + ".");
        }
        try {
            JSONObject header = new JSONObject(decode(parts[0]));
            JSONObject payload = new JSONObject(decode(parts[1]));
            algorithm = header.optString("alg", null);
            e = header.optString("kid", null);
            issuer = payload.optString("iss", null);
            Object aud = payload.opt("aud");
            if (aud instanceof JSONArray) {
                for (int i = 0; i < ((JSONArray) aud).length(); i++) audience.add(((JSONArray) aud).getString(i));
            } else if (aud instanceof String) {
                audience.add((String) aud);
            }
            expiresAt = payload.optLong("exp", 0L);
        } catch (JSONException error) {
            throw new IllegalArgumentException("The token's header or payload is not JSON", error);
        }
    }

    public static byte[] decodeBytes(String part) {
        return Base64.decode(part, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    private static String decode(String part) {
        return new String(decodeBytes(part), StandardCharsets.UTF_8);
    }
}
