// Stand-in for Glide's ImageHeaderParserUtils under the invented name the code calls (Glide is not served): the type from
// the first bytes (GIF, JPEG, PNG, WEBP magic numbers).
package safearea;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

public final class ImageTypes {
    /**
     * Ignores parsers, unlike Glide, which asks each in turn; only the first twelve bytes decide.
     */
    public static ImageType fromReader(java.util.List<?> parsers, Object reader) throws java.io.IOException {
        if (reader instanceof imageload.ByteBufferReader) {
            java.nio.ByteBuffer buffer = ((imageload.ByteBufferReader) reader).buffer.duplicate();
            byte[] head = new byte[Math.min(12, buffer.remaining())];
            buffer.get(head);
            return sniff(head);
        }
        imageload.DescriptorReader descriptor = (imageload.DescriptorReader) reader;
        try (java.io.FileInputStream in = new java.io.FileInputStream(descriptor.rewinder.a().getFileDescriptor())) {
            return sniff(in.readNBytes(12));
        }
    }

    public static ImageType fromStream(pool.BytePool pool, java.io.InputStream stream, java.util.List<?> parsers) throws java.io.IOException {
        stream.mark(12);
        byte[] head = stream.readNBytes(12);
        stream.reset();
        return sniff(head);
    }

    static ImageType sniff(byte[] b) {
        if (b.length >= 4 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F' && b[3] == '8') return ImageType.GIF;
        if (b.length >= 2 && (b[0] & 0xFF) == 0xFF && (b[1] & 0xFF) == 0xD8) return ImageType.JPEG;
        // Never gives PNG_A, as Glide's default parser does for PNGs with alpha.
        if (b.length >= 4 && (b[0] & 0xFF) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') return ImageType.PNG;
        if (b.length >= 12 && b[0] == 'R' && b[1] == 'I' && b[2] == 'F' && b[3] == 'F' && b[8] == 'W' && b[9] == 'E' && b[10] == 'B' && b[11] == 'P') return ImageType.WEBP;
        return ImageType.UNKNOWN;
    }
}
