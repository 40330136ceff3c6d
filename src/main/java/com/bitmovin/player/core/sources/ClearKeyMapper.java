package com.bitmovin.player.core.sources;

import ag.c1;

import android.util.Base64;

import com.bitmovin.player.api.drm.ClearKeyConfigEntry;
import com.google.android.gms.internal.ads.e11;

/**
 * Builds one JSON Web Key entry with kty, kid and k.
 */
public abstract class ClearKeyMapper {
   /**
    * defaultKeyId is used only when the entry has no key ID of its own.
    */
   public static final tp.z_2 toJsonWebKey(ClearKeyConfigEntry entry, String defaultKeyId) {
      c1.u(entry, "<this>");
      com.bumptech.glide.g_2 builder = new com.bumptech.glide.g_2(4);
      String keyId = entry.y;
      Object encodedKeyId = null;
      if (keyId != null) {
         // hexToBytes returns an empty array for odd-length input, so "abc" is padded to "0abc" (2
         // bytes).
         if (keyId.length() % 2 != 0) {
            keyId = "0".concat(keyId);
         }

         encodedKeyId = keyId;
         if (keyId != null) {
            // Flags 11 are URL_SAFE | NO_WRAP | NO_PADDING, giving base64url without '=' or line
            // breaks.
            encodedKeyId = Base64.encodeToString(HexUtils.hexToBytes(keyId), 11);
         }
      }

      if (encodedKeyId != null) {
         defaultKeyId = (String)encodedKeyId;
      }

      e11.j(builder, "kty", "oct");
      e11.j(builder, "kid", defaultKeyId);
      String key = entry.x;
      c1.u(key, "<this>");
      // The key gets the same padding and encoding as the key ID.
      e11.j(builder, "k", Base64.encodeToString(HexUtils.hexToBytes(key.length() % 2 != 0 ? "0".concat(key) : key), 11));
      return new tp.z_2(builder.a);
   }
}
