/*
 * Immutable value describing a badge by id, text, color and icon URL. All three strings are
 * required non-null, so equals and hashCode never meet null fields.
 */
package app.live.indicator;

import runtime.Intrinsics;

public final class BadgeParams {
  public final String id;
  public final String text;
  public final int color;
  public final String iconUrl;

  /**
   * Takes color second, before text, which differs from the field order, so callers must pass
   * arguments in this order.
   */
  public BadgeParams(String id, int color, String text, String iconUrl) {
    super();
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(text, "text");
    Intrinsics.checkNotNullParameter(iconUrl, "iconUrl");
    this.id = id;
    this.text = text;
    this.color = color;
    this.iconUrl = iconUrl;
  }

  @Override
  public final boolean equals(Object p) {
    if(this == p) {
      return true;
    }
    else if(!(p instanceof BadgeParams)) {
      return false;
    }
    else if(!Intrinsics.areEqual(this.id, ((BadgeParams)p).id)) {
      return false;
    }
    else if(!Intrinsics.areEqual(this.text, ((BadgeParams)p).text)) {
      return false;
    }
    else if(this.color != ((BadgeParams)p).color) {
      return false;
    }
    else if(!Intrinsics.areEqual(this.iconUrl, ((BadgeParams)p).iconUrl)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Passes id's hash times 0x1F, together with text, color and the multiplier 0x1F, through the
    // two helper calls, then adds iconUrl's hash. All four fields that equals compares therefore
    // reach the result.
    return this.iconUrl.hashCode() + androidx.emoji2.text.flatbuffer.a_2.f(this.color, androidx.emoji2.text.flatbuffer.a_2.h(this.text, this.id.hashCode() * 0x1F, 0x1F), 0x1F);
  }

  @Override
  public final String toString() {
    // Prints the prefix Params, not the class name.
    return "Params(id=" + this.id + ", text=" + this.text + ", color=" + this.color + ", iconUrl=" + this.iconUrl + ')';
  }
}
