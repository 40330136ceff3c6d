/*
 * An output buffer that, when n is called, puts itself back in its decoder's array f while holding
 * the decoder's lock.
 */
package app.subtitle;

import com.bitmovin.media3.decoder.SimpleDecoder;
import com.bitmovin.media3.extractor.text.SimpleSubtitleDecoder;
import com.bitmovin.media3.extractor.text.SubtitleOutputBuffer;

public final class QueuedSubtitleBuffer extends SubtitleOutputBuffer {
   public final SimpleSubtitleDecoder decoder;

   public QueuedSubtitleBuffer(SimpleSubtitleDecoder decoder) {
      this.decoder = decoder;
   }

   @Override
   public final void n() {
      SimpleDecoder simpleDecoder = this.decoder;
      synchronized(simpleDecoder.b) {
         m();
         // Stores the buffer at slot h and then increments h: with h at 2, it goes into f[2] and h
         // becomes 3.
         int index = simpleDecoder.h++;
         simpleDecoder.f[index] = this;
         // Wakes the decode loop when input is queued and an output buffer is free.
         if(!simpleDecoder.c.isEmpty() && simpleDecoder.h > 0) {
            simpleDecoder.b.notify();
         }
      }
   }
}
