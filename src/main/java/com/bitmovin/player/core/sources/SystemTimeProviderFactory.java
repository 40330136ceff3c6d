/*
 * Factory whose get returns a new SystemTimeProvider on every call.
 */
package com.bitmovin.player.core.sources;

public final class SystemTimeProviderFactory implements eo.c {
   @Override
   public final Object get() {
      return new SystemTimeProvider();
   }
}
