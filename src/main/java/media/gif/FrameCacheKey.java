/*
 * Serves as a cache key for one frame of an image: it pairs the image's key with a frame index.
 * URI matching goes to the wrapped key. Equality and hashing use both fields, so frames of the
 * same image get distinct keys.
 */
package media.gif;

import android.net.Uri;

import app.parsing.UriMatcher;

import strings.ToStringHelper;

public final class FrameCacheKey implements UriMatcher {

  public final int frameIndex;
  public final UriMatcher cacheKey;

  public FrameCacheKey(UriMatcher imageCacheKey, int frameIndex) {
    cacheKey = imageCacheKey;
    this.frameIndex = frameIndex;
  }

  @Override
  public final String getName() {
    // Always null, as isEnabled is always false, whatever the wrapped key reports.
    return null;
  }

  @Override
  public final boolean matches(Uri uri) {
    return cacheKey.matches(uri);
  }

  @Override
  public final boolean isEnabled() {
    return false;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof FrameCacheKey) {
      FrameCacheKey frameKey = (FrameCacheKey) obj;
      return this.frameIndex == frameKey.frameIndex
          && cacheKey.equals(frameKey.cacheKey);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Combines both fields that equals compares, so equal keys hash alike. For example, a wrapped
    // hash of 7 and frame 2 give 7 * 1013 + 2 = 7093.
    return cacheKey.hashCode() * 1013 + frameIndex;
  }

  @Override
  public final String toString() {
    ToStringHelper stringHelper = com.bumptech.glide.c.n0(this);
    stringHelper.add(cacheKey, "imageCacheKey");
    stringHelper.add(frameIndex, "frameIndex");
    return stringHelper.toString();
  }
}
