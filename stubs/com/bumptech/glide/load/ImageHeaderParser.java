// Stand-in for Glide's ImageHeaderParser (Glide is not served): its image types.
package com.bumptech.glide.load;

public interface ImageHeaderParser {
    enum ImageType { GIF, JPEG, PNG, WEBP, UNKNOWN }
}
