// Stand-in for the Auth0 SDK's authentication API client (the Auth0 SDK is not served): its account, request
// factory and Gson, which reads a JSON Web Key Set ({"keys": [RSA keys]}) as a map of key id to public key.
package com.auth0.android.authentication;

import com.auth0.android.Auth0;
import com.auth0.android.request.internal.RequestFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.RSAPublicKeySpec;
import java.util.LinkedHashMap;
import java.util.Map;

public class AuthenticationAPIClient {
    public final Auth0 account;
    public final RequestFactory factory = new RequestFactory();
    public final Gson gson = new GsonBuilder()
            .registerTypeAdapter(TypeToken.getParameterized(Map.class, String.class, PublicKey.class).getType(),
                    (JsonDeserializer<Map<String, PublicKey>>) (json, type, context) -> readKeySet(json))
            .create();

    public AuthenticationAPIClient(Auth0 account) {
        this.account = account;
    }

    private static Map<String, PublicKey> readKeySet(JsonElement json) {
        if (!json.isJsonObject() || !json.getAsJsonObject().has("keys")) {
            throw new JsonParseException("jwks json must be a valid and non-empty json object");
        }
        Map<String, PublicKey> keys = new LinkedHashMap<>();
        for (JsonElement element : json.getAsJsonObject().getAsJsonArray("keys")) {
            JsonObject key = element.getAsJsonObject();
            // Only RSA signing keys are read; others are skipped.
            if (!"RSA".equals(key.get("kty").getAsString()) || !key.has("kid") || !key.has("n") || !key.has("e")) continue;
            try {
                BigInteger modulus = new BigInteger(1, com.auth0.android.request.internal.k_2.decodeBytes(key.get("n").getAsString()));
                BigInteger exponent = new BigInteger(1, com.auth0.android.request.internal.k_2.decodeBytes(key.get("e").getAsString()));
                keys.put(key.get("kid").getAsString(), KeyFactory.getInstance("RSA").generatePublic(new RSAPublicKeySpec(modulus, exponent)));
            } catch (java.security.GeneralSecurityException error) {
                throw new JsonParseException("Could not read the public key " + key.get("kid"), error);
            }
        }
        return keys;
    }
}
