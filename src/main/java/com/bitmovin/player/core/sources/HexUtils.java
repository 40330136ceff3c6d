/*
 * Decodes a hex string into bytes, two digits per byte with the first digit as the high nibble;
 * input of odd length gives an empty array.
 */
package com.bitmovin.player.core.sources;

import ag.c1;

public abstract class HexUtils {
   public static final byte[] hexToBytes(String hex) {
      c1.u(hex, "<this>");
      if (hex.length() % 2 != 0) {
         return new byte[0];
      }
      byte[] bytes = new byte[hex.length() / 2];
      // Walks the string two hex digits at a time, one byte per step
      kotlin.collections.IntIterator iterator = kotlin.ranges.RangesKt.step(kotlin.ranges.RangesKt.until(0, hex.length()), 2).iterator();
      while (iterator.hasNext()) {
         int index = iterator.nextInt();
         int byteIndex = index / 2;
         int high = Character.digit(hex.charAt(index), 16) << 4;
         // Character.digit returns -1 for a non-hex character, and that value is added in
         // unchanged. For example, "1f" gives (1 << 4) + 15 = 31.
         bytes[byteIndex] = (byte) (Character.digit(hex.charAt(index + 1), 16) + high);
      }
      return bytes;
   }
}
