// Stand-in for Fresco's EncodedImage (Fresco is not served): the still-encoded bytes of one image, held through a
// counted reference; its size and EXIF orientation are read from the bytes (BitmapFactory, ExifInterface).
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

    public int getWidth() {
        return bounds().outWidth;
    }

    public int getHeight() {
        return bounds().outHeight;
    }

    public int getExifOrientation() {
        return exif().getAttributeInt(androidx.exifinterface.media.ExifInterface.TAG_ORIENTATION, androidx.exifinterface.media.ExifInterface.ORIENTATION_NORMAL);
    }

    public int getRotationAngle() {
        return exif().getRotationDegrees();
    }

    private android.graphics.BitmapFactory.Options bounds() {
        android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        byte[] bytes = getBytes();
        android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        return options;
    }

    private androidx.exifinterface.media.ExifInterface exif() {
        try {
            return new androidx.exifinterface.media.ExifInterface(new java.io.ByteArrayInputStream(getBytes()));
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
