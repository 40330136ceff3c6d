// Stand-in for Fresco's DecodeException (Fresco is not served): a decode failure and the encoded image (x) it failed on.
package com.facebook.imagepipeline.decoder;

import com.facebook.imagepipeline.image.EncodedImage;

public class DecodeException extends RuntimeException {
    public final EncodedImage x;

    public DecodeException(String message, EncodedImage image) {
        super(message);
        this.x = image;
    }
}
