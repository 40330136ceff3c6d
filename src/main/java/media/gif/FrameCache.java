/*
 * Gives cached frames by index and is notified after each frame draw.
 */
package media.gif;

import q6.CloseableReference;

public interface FrameCache {

  CloseableReference getFrame(int frameNumber);

  void onFrameDrawn();
}
