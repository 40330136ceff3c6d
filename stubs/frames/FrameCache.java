// Stand-in for Fresco's animated frame store under the invented name frames.FrameCache (Fresco is not served): frames
// by index as counted references; isEnabled tells whether it keeps a kind of frame.
package frames;

import q6.CloseableReference;

public interface FrameCache {
    boolean isEnabled(int kind);

    void put(int index, CloseableReference reference);

    void set(int index, CloseableReference reference);

    CloseableReference get(int index);

    CloseableReference peek();

    CloseableReference poll();

    void clear();
}
