// Stand-in for Fresco's EncodedImage (Fresco is not served): the still-encoded bytes of one image, held through a
// counted reference.
package com.facebook.imagepipeline.image;

import q6.CloseableReference;

public class EncodedImage {
    private final CloseableReference bytesRef;

    public EncodedImage(CloseableReference bytesRef) {
        this.bytesRef = CloseableReference.t(bytesRef);
    }

    public CloseableReference getByteBufferRef() {
        return CloseableReference.t(bytesRef);
    }

    public byte[] getBytes() {
        return (byte[]) bytesRef.c0();
    }

    public boolean isValid() {
        return bytesRef != null && bytesRef.isValid();
    }

    public static boolean isValid(EncodedImage image) {
        return image != null && image.isValid();
    }

    public static EncodedImage cloneOrNull(EncodedImage image) {
        return image == null ? null : new EncodedImage(image.bytesRef);
    }

    public static void closeSafely(EncodedImage image) {
        if (image != null) image.close();
    }

    public void close() {
        CloseableReference.O(bytesRef);
    }
}
