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

    /** The encoded bytes as a stream (null once released). */
    public java.io.InputStream getInputStream() {
        return isValid() ? new java.io.ByteArrayInputStream(getBytes()) : null;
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
        // Fresco's cloneOrNull also copies the metadata onto the clone. This one keeps only the
        // byte reference, so the clone starts with sample size 1 and no source.
        return image == null ? null : new EncodedImage(image.bytesRef);
    }

    public static void closeSafely(EncodedImage image) {
        if (image != null) image.close();
    }

    public void close() {
        CloseableReference.O(bytesRef);
    }

    /**
     * Fresco caches the size parsed with the metadata and gives -1 before then. This stub decodes
     * the bounds again on each call.
     */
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

    private int sampleSize = 1;
    private String source;

    /** The format read from the first bytes (JPEG, PNG, GIF, WEBP; null if none of them). */
    public com.facebook.imageformat.c getImageFormat() {
        // Fresco returns the format set when the metadata is parsed, ImageFormat.UNKNOWN by
        // default. This stub checks four signatures on each call and gives null for anything else.
        byte[] b = getBytes();
        if (b.length >= 3 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) return app.util.AppUtils.jpegFormat;
        if (b.length >= 4 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') return app.util.AppUtils.pngFormat;
        if (b.length >= 3 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') return new com.facebook.imageformat.c("GIF");
        if (b.length >= 12 && b[8] == 'W' && b[9] == 'E' && b[10] == 'B' && b[11] == 'P') return new com.facebook.imageformat.c("WEBP");
        return null;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }

    public void setSampleSize(int sampleSize) {
        this.sampleSize = sampleSize;
    }

    public int getSampleSize() {
        return sampleSize;
    }

    public int getSize() {
        return getBytes().length;
    }

    /** The first count bytes as hex digits. */
    public String getFirstBytesAsHexString(int count) {
        byte[] b = getBytes();
        StringBuilder out = new StringBuilder();
        for (int k = 0; k < Math.min(count, b.length); k++) out.append(String.format("%02X", b[k]));
        return out.toString();
    }
}
