/*
 * Builds MediaMetadataCompat values in a Bundle, either empty or copied from existing metadata.
 * Keys that METADATA_KEYS_TYPE lists with another type are rejected before storing, and a() wraps
 * the bundle.
 */
package android.support.v4.media;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.collection.SimpleArrayMap;

import util.AnimationUtils2;

public final class q_2 {
   public final Bundle a_4;

   public q_2() {
      this.a_4 = new Bundle();
   }

   public q_2(MediaMetadataCompat metadata) {
      // The copy keeps later puts from changing the source metadata. Setting the class loader lets
      // stored parcelables be read back.
      this.a_4 = new Bundle(metadata.mBundle);
      MediaSessionCompat.ensureClassLoader(this.a_4);
   }

   public final MediaMetadataCompat a() {
      return new MediaMetadataCompat(this.a_4);
   }

   public final void b(String key, Bitmap value) {
      SimpleArrayMap map = MediaMetadataCompat.METADATA_KEYS_TYPE;
      // Unknown keys pass through unchecked, and only listed keys with a different type throw. The
      // same rule applies to strings in c().
      if (map.containsKey(key) && (Integer)map.get(key)!= 2) {
         throw new IllegalArgumentException(AnimationUtils2.concat("The ", key, " key cannot be used to put a Bitmap"));
      } else {
         this.a_4.putParcelable(key, value);
      }
   }

   public final void c(String key, String value) {
      SimpleArrayMap map = MediaMetadataCompat.METADATA_KEYS_TYPE;
      if (map.containsKey(key) && (Integer)map.get(key)!= 1) {
         throw new IllegalArgumentException(AnimationUtils2.concat("The ", key, " key cannot be used to put a String"));
      } else {
         this.a_4.putCharSequence(key, value);
      }
   }
}
