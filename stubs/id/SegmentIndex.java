// Stand-in for okio's internal segment lookup (SegmentedByteString.segment, internal to the served okio) under the
// invented name id.SegmentIndex: the index of the segment that holds byte pos (binary search of the running end
// offsets in the directory's first half).
package id;

import app.bytes.SegmentedByteString;

public final class SegmentIndex {
    private SegmentIndex() {
    }

    public static int segment(SegmentedByteString bytes, int pos) {
        int value = pos + 1;
        int left = 0;
        int right = bytes.segments.length - 1;
        while (left <= right) {
            int mid = (left + right) >>> 1;
            int midVal = bytes.directory[mid];
            if (midVal < value) left = mid + 1;
            else if (midVal > value) right = mid - 1;
            else return mid;
        }
        return left;
    }
}
