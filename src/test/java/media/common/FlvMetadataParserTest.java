/*
 * Checks that FlvMetadataParser reads the duration and the keyframe table from an AMF0 onMetaData
 * script payload. The helpers write the AMF0 strings and strict number arrays, and the test builds
 * the payload, parses it and compares the microsecond values.
 */
package media.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.bitmovin.media3.common.util.ParsableByteArray;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import org.junit.Test;

public class FlvMetadataParserTest {

    /**
     * An AMF0 string is a big-endian 16-bit length followed by the bytes. writeBytes keeps only
     * the low byte of each char, so only ASCII names encode correctly.
     */
    private static void string(DataOutputStream out, String s) throws IOException {
        out.writeShort(s.length());
        out.writeBytes(s);
    }

    /**
     * Marker 10 starts a strict array: a 32-bit count, then each element as number marker 0 and an
     * 8-byte double.
     */
    private static void doubles(DataOutputStream out, double... values) throws IOException {
        out.writeByte(10);
        out.writeInt(values.length);
        for (double v : values) { out.writeByte(0); out.writeDouble(v); }
    }

    /** onMetaData with a duration and a keyframe table, as an FLV script tag carries it (AMF0). */
    @Test
    public void durationAndKeyframesAreReadFromOnMetaData() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // Marker 2 is a string value, here the name onMetaData.
        out.writeByte(2);
        string(out, "onMetaData");
        // Marker 8 starts an ECMA array whose declared count of 2 covers duration and keyframes.
        out.writeByte(8);
        out.writeInt(2);
        string(out, "duration");
        out.writeByte(0);
        out.writeDouble(12.5);
        string(out, "keyframes");
        // Marker 3 starts an object holding the filepositions and times arrays.
        out.writeByte(3);
        string(out, "filepositions");
        doubles(out, 13, 4096);
        string(out, "times");
        doubles(out, 0, 2.5);
        // An empty name followed by marker 9 ends the keyframes object.
        string(out, "");
        out.writeByte(9);
        FlvMetadataParser parser = new FlvMetadataParser();
        parser.readOnMetaData(0, new ParsableByteArray(bytes.toByteArray()));
        // The duration of 12.5 s times 1,000,000 gives 12,500,000 µs, and the times of 0 and 2.5 s
        // become 0 and 2,500,000 µs.
        assertEquals(12_500_000L, parser.durationUs);
        assertArrayEquals(new long[]{0, 2_500_000L}, parser.keyframeTimesUs);
        assertArrayEquals(new long[]{13, 4096}, parser.keyframePositions);
    }
}
