/*
 * Presents bytes spread over several arrays as one okio ByteString without joining them. directory
 * holds two runs of segments.length ints: the first gives each segment's cumulative logical end,
 * the second the index inside that segment's array where its bytes begin. Lookups, comparisons,
 * hashing, digests and writes walk the segments through these two runs. Text forms, lowercasing
 * and toByteArray first flatten everything with internalArray and hand the copy to a plain
 * ByteString.
 */
package app.bytes;

import ag.Intrinsics;

import com.google.android.gms.internal.ads.e11;

import java.security.MessageDigest;

import id.SegmentIndex;

import ko.ByteArrays;

import okio.Buffer;
import okio.ByteString;
import okio.Segment;

public final class SegmentedByteString extends ByteString {

    public final transient int[] directory;
    public final transient byte[][] segments;

    public SegmentedByteString(byte[][] segments, int[] directory) {
        // The inherited data array is empty; the bytes live only in segments and directory.
        super(EMPTY.getData$okio());
        this.segments = segments;
        this.directory = directory;
    }

    @Override
    public String utf8() {
        return new ByteString(internalArray()).utf8();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equal only to a ByteString of the same size whose bytes all match, so a plain and a
        // segmented string with the same content compare equal.
        if (!(o instanceof ByteString) || ((ByteString) o).size() != size() || !startsWith((ByteString) o, size())) {
            return false;
        }
        return true;
    }

    @Override
    public ByteString digest$okio(String algorithm) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
            int length = this.segments.length;
            int startPos = 0;
            for (int s = 0; s < length; s++) {
                int endPos = this.directory[length + s];
                int nextSegmentOffset = this.directory[s];
                int segmentSize = nextSegmentOffset - startPos;
                messageDigest.update(this.segments[s], endPos, segmentSize);
                startPos = nextSegmentOffset;
            }
            byte[] digestBytes = messageDigest.digest();
            Intrinsics.checkNotNull(digestBytes);
            return new ByteString(digestBytes);
        } catch (Throwable th) {
            // Checked exceptions, such as NoSuchAlgorithmException for an unknown algorithm name,
            // leave undeclared through sneakyRethrow.
            throw sneakyRethrow(th);
        }
    }

    @Override
    public int getSize$okio() {
        // The last cumulative end is the total length; an empty segments array would make the
        // index -1.
        return this.directory[this.segments.length - 1];
    }

    @Override
    public int hashCode() {
        int result = getHashCode$okio();
        // Zero marks the hash as not yet computed, so content whose hash really is zero is
        // recomputed on each call.
        if (result == 0) {
            result = 1;
            int length = this.segments.length;
            int startPos = 0;
            for (int s = 0; s < length; s++) {
                int endPos = this.directory[length + s];
                int nextSegmentOffset = this.directory[s];
                byte[] segment = this.segments[s];
                int segmentSize = nextSegmentOffset - startPos;
                int endPos2 = endPos + segmentSize;
                for (int pos = endPos; pos < endPos2; pos++) {
                    // The same fold as Arrays.hashCode over the flattened bytes: for bytes {1, 2},
                    // 1 becomes 31*1+1 = 32, then 32*31+2 = 994, so equal content hashes alike
                    // however it is split.
                    result = (result * 31) + segment[pos];
                }
                startPos = nextSegmentOffset;
            }
            setHashCode$okio(result);
        }
        return result;
    }

    @Override
    public String base64() {
        return new ByteString(internalArray()).base64();
    }

    @Override
    public byte[] toByteArray() {
        return internalArray();
    }

    @Override
    public byte internalGet$okio(int pos) {
        int i = 0;
        e11.d(this.directory[this.segments.length - 1], pos, 1L);
        // With directory {3, 7, 0, 2}, segment 0 holds positions 0 to 2 from index 0 of its array
        // and segment 1 holds 3 to 6 from index 2; pos 5 falls in segment 1, i becomes 3, and the
        // byte read is segments[1][5 - 3 + 2] = segments[1][4].
        int segment = SegmentIndex.segment(this, pos);
        if (segment != 0) {
            i = this.directory[segment - 1];
        }
        return this.segments[segment][((pos - i) + this.directory[this.segments.length + segment])];
    }

    @Override
    public boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Out-of-range offsets or counts give false instead of an exception.
        if (offset < 0 || offset > size() - byteCount || otherOffset < 0 || otherOffset > other.length - byteCount) {
            return false;
        }
        int end = offset + byteCount;
        int segment = SegmentIndex.segment(this, offset);
        int offset2 = otherOffset;
        int pos = offset;
        // Each pass compares at most one segment's share. With directory {3, 7, 0, 2}, offset 2
        // and byteCount 4 give end 6: segment 0 checks 1 byte from array index 2, then segment 1
        // checks 3 bytes from array index 2, leaving pos at 6.
        while (pos < end) {
            int segmentOffset = segment == 0 ? 0 : this.directory[segment - 1];
            int segmentSize = this.directory[segment] - segmentOffset;
            int thisOffset = (pos - segmentOffset) + this.directory[this.segments.length + segment];
            int byteCountInSegment = Math.min(end, segmentSize + segmentOffset) - pos;
            if (!e11.a(this.segments[segment], thisOffset, other, offset2, byteCountInSegment)) {
                return false;
            }
            offset2 += byteCountInSegment;
            pos += byteCountInSegment;
            segment++;
        }
        return true;
    }

    /**
     * Compares this string's first otherOffset bytes with other's bytes from index 0; equals
     * passes size() here, so otherOffset acts as the byte count.
     */
    public boolean startsWith(ByteString other, int otherOffset) {
        Intrinsics.checkNotNullParameter(other, "other");
        if (size() - 0 < otherOffset) {
            return false;
        }
        int end = otherOffset + 0;
        int segment = SegmentIndex.segment(this, 0);
        int pos = 0;
        int otherPos = 0;
        while (pos < end) {
            int segmentOffset = segment == 0 ? 0 : this.directory[segment - 1];
            int segmentSize = this.directory[segment] - segmentOffset;
            int segmentPos = (pos - segmentOffset) + this.directory[this.segments.length + segment];
            int byteCountInSegment = Math.min(end, segmentSize + segmentOffset) - pos;
            // Roles are reversed here: other checks its own bytes at otherPos against the slice of
            // this segment's array.
            if (!other.rangeEquals(otherPos, this.segments[segment], segmentPos, byteCountInSegment)) {
                return false;
            }
            otherPos += byteCountInSegment;
            pos += byteCountInSegment;
            segment++;
        }
        return true;
    }

    @Override
    public ByteString toAsciiLowercase() {
        return new ByteString(internalArray()).toAsciiLowercase();
    }

    /**
     * Each segment's slice, starting at its index from the second directory run, is copied into
     * result at the running total segmentOffset, so segments land back to back in logical order.
     */
    public byte[] internalArray() {
        byte[] result = new byte[size()];
        int length = this.segments.length;
        int startPos = 0;
        int segmentOffset = 0;
        for (int s = 0; s < length; s++) {
            int endPos = this.directory[length + s];
            int nextSegmentOffset = this.directory[s];
            byte[] segment = this.segments[s];
            int segmentSize = nextSegmentOffset - startPos;
            ByteArrays.arraycopy(segment, segmentOffset, result, endPos, endPos + segmentSize);
            segmentOffset += segmentSize;
            startPos = nextSegmentOffset;
        }
        return result;
    }

    /**
     * Appends the first byteCount bytes by linking new Segment objects that point at the existing
     * arrays, marked shared and not owned, so the bytes are not copied.
     */
    public void write(Buffer buffer, int byteCount) {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        int end = 0 + byteCount;
        int segment = SegmentIndex.segment(this, 0);
        int pos = 0;
        while (pos < end) {
            int segmentOffset = segment == 0 ? 0 : this.directory[segment - 1];
            int segmentSize = this.directory[segment] - segmentOffset;
            int segmentPos = (pos - segmentOffset) + this.directory[this.segments.length + segment];
            int byteCountInSegment = Math.min(end, segmentSize + segmentOffset) - pos;
            Segment segment2 = new Segment(this.segments[segment], segmentPos, segmentPos + byteCountInSegment, true, false);
            // Buffer segments form a circular list: the first links to itself, and later ones are
            // pushed after the tail, which is head.prev.
            if (buffer.head == null) {
                segment2.prev = segment2;
                segment2.next = segment2;
                buffer.head = segment2;
            } else {
                Segment head = buffer.head;
                Segment headTail = head.prev;
                Intrinsics.checkNotNull(headTail);
                headTail.push(segment2);
            }
            pos += byteCountInSegment;
            segment++;
        }
        buffer.setSize$okio(buffer.size() + (long) byteCount);
    }

    @Override
    public String toString() {
        return new ByteString(internalArray()).toString();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
