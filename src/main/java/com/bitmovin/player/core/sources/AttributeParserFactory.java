/*
 * Factory whose get returns a new AttributeParser on every call.
 */
package com.bitmovin.player.core.sources;

public final class AttributeParserFactory implements eo.c {
   @Override
   public final Object get() {
      return new AttributeParser();
   }
}
