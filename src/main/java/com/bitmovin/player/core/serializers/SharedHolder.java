package com.bitmovin.player.core.serializers;

import kotlinx.serialization.json.Json;

/**
 * Holder with a private constructor; `instance` is the only instance.
 */
public final class SharedHolder {
   public static final SharedHolder instance = new SharedHolder();
   private SharedHolder() {
   }
   /**
    * Returns the value of SerializerHolder.sharedInstanceLazy, cast to Json.
    */
   public static Json getSharedInstance() {
      return (Json) SerializerHolder.sharedInstanceLazy.getValue();
   }
}
