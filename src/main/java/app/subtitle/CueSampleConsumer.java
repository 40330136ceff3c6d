/*
 * Encodes each CuesWithTiming into bytes and writes them to the sink's output as one sample. The
 * bytes pass through the sink's reusable buffer. The sample time comes from the cue time, the base
 * time and the sink's n0 value.
 */
package app.subtitle;

import java.util.List;

import com.bitmovin.media3.common.util.Assertions;
import com.bitmovin.media3.common.util.Consumer;
import com.bitmovin.media3.common.util.ParsableByteArray;
import com.bitmovin.media3.extractor.text.CueEncoder;
import com.bitmovin.media3.extractor.text.CuesWithTiming;

public final class CueSampleConsumer implements Consumer {
   public final com.bitmovin.media3.extractor.text.b_2 sink;
   public final long baseTimeUs;
   public final int sampleFlags;

   public CueSampleConsumer(com.bitmovin.media3.extractor.text.b_2 sink, long baseTimeUs, int sampleFlags) {
      this.sink = sink;
      this.baseTimeUs = baseTimeUs;
      this.sampleFlags = sampleFlags;
   }

   @Override
   public final void accept(Object value) {
      CuesWithTiming cuesWithTiming = (CuesWithTiming)value;
      com.bitmovin.media3.extractor.text.b_2 output = this.sink;
      Assertions.h(output.i);
      List cues = cuesWithTiming.a;
      output.c.getClass();
      byte[] encodedCues = CueEncoder.a(cuesWithTiming.c, cues);
      ParsableByteArray buffer = output.d;
      buffer.E(encodedCues.length, encodedCues);
      // The same encoded length is passed both here and as the sample size below, so the data and
      // the metadata line up.
      output.a.a(encodedCues.length, buffer);
      // Masking clears the sign bit and keeps the other flag bits.
      int flags = this.sampleFlags & 0x7FFFFFFF;
      long cueTimeUs = cuesWithTiming.b;
      long sampleTimeUs = this.baseTimeUs;
      // When the cue time equals this constant, the sample keeps baseTimeUs, and n0 must then be
      // Long.MAX_VALUE. Otherwise, with a base of 1,000,000 and a cue time of 500,000, the sample
      // time is 1,500,000 if n0 is Long.MAX_VALUE. If n0 is 2,000,000, the base is ignored and the
      // sample time is 2,500,000.
      if(cueTimeUs == 0x8000000000000001L) {
        Assertions.g(output.i.n0 == 0x7FFFFFFFFFFFFFFFL);
      }
      else if(output.i.n0 == 0x7FFFFFFFFFFFFFFFL) {
        sampleTimeUs += cueTimeUs;
      }
      else {
        sampleTimeUs = cueTimeUs + output.i.n0;
      }
      output.a.b(sampleTimeUs, flags, encodedCues.length, 0, null);
   }
}
