/*
 * When invoked, builds an enum descriptor for Bitmovin's AdSourceType from its values, four name
 * strings and four null annotation arrays.
 */
package player

import com.bitmovin.player.api.advertising.AdSourceType
import app.image.pipeline.EnumDescriptors

public object AdSourceTypeDescriptor : () -> Any {
  public override operator fun invoke(): Any = EnumDescriptors.createEnumDescriptor(
      "com.bitmovin.player.api.advertising.AdSourceType",
      AdSourceType.values(),
      arrayOf("bitmovin", "ima", "unknown", "progressive"),
      arrayOf<Array<Annotation>?>(null, null, null, null))
}
