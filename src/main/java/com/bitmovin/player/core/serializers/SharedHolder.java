package com.bitmovin.player.core.serializers;

import tp.c;

/**
 * Holder with a private constructor; `instance` is the only instance.
 */
public final class SharedHolder {
   public static final SharedHolder instance = new SharedHolder();
   private SharedHolder() {
   }
   /**
    * Returns the value of SerializerHolder.sharedInstanceLazy, cast to c.
    */
   public static c getSharedInstance() {
      return (c) SerializerHolder.sharedInstanceLazy.getValue();
   }
}
