/*
 * Holds NO_COLOR, the transparent color int; the static block discards three computed colors.
 */
package app.theme;

import android.graphics.Color;

public abstract class ColorConstants {

  public static final int NO_COLOR = Color.TRANSPARENT;

  // results are not kept
  static {
    Color.rgb(0x9C, 0x27, 0xB0);
    Color.rgb(0x80, 0x00, 0x80);
    Color.rgb(0xFF, 0x99, 0x00);
  }
}
