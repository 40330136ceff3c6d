/*
 * Converts a ClearKey config entry into a JSON Web Key object with kty, kid and k members,
 * encoding the hex key id and key as Base64.
 */
package com.bitmovin.player.core.sources;

import ag.c1;

import android.util.Base64;

import com.bitmovin.player.api.drm.ClearKeyConfigEntry;
import java.util.LinkedHashMap;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

public abstract class ClearKeyMapper {
   public static final JsonObject toJsonWebKey(ClearKeyConfigEntry entry, String defaultKeyId) {
      c1.u(entry, "<this>");
      LinkedHashMap<String, JsonElement> builder = new LinkedHashMap<>(4);
      String keyId = entry.kid;
      Object encodedKeyId = null;
      if (keyId != null) {
         // Odd-length hex gets a leading zero because hexToBytes returns an empty array for odd
         // lengths; for example, "abc" becomes "0abc", which decodes to two bytes.
         if (keyId.length() % 2 != 0) {
            keyId = "0".concat(keyId);
         }

         encodedKeyId = keyId;
         if (keyId != null) {
            // Flag 11 is URL_SAFE, NO_WRAP and NO_PADDING combined, which gives unpadded base64url
            // text on a single line.
            encodedKeyId = Base64.encodeToString(HexUtils.hexToBytes(keyId), 11);
         }
      }

      // defaultKeyId becomes the kid only when the entry has no kid of its own.
      if (encodedKeyId != null) {
         defaultKeyId = (String)encodedKeyId;
      }

      builder.put("kty", JsonElementKt.JsonPrimitive("oct"));
      builder.put("kid", JsonElementKt.JsonPrimitive(defaultKeyId));
      String key = entry.key;
      c1.u(key, "<this>");
      builder.put("k", JsonElementKt.JsonPrimitive(Base64.encodeToString(HexUtils.hexToBytes(key.length() % 2 != 0 ? "0".concat(key) : key), 11)));
      return new JsonObject(builder);
   }
}
