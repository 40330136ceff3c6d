/*
 * A track selection that does nothing: b and p both return 0, it has no selection data, and its
 * base is built with two nulls.
 */
package app.media;

import com.bitmovin.media3.exoplayer.source.chunk.MediaChunkIterator;
import com.bitmovin.media3.exoplayer.trackselection.BaseTrackSelection;

import java.util.List;

public final class EmptyTrackSelection extends BaseTrackSelection {
   @Override
   public final int b() {
      return 0;
   }

   @Override
   public final Object getSelectionData() {
      return null;
   }

   /**
    * Every argument is ignored, so the selection never changes.
    */
   @Override
   public final void updateSelectedTrack(long positionUs, long bufferedDurationUs, long availableDurationUs, List queue, MediaChunkIterator[] mediaChunkIterators) {
   }

   @Override
   public final int p() {
      return 0;
   }

   protected EmptyTrackSelection() {
      super(null, null);
   }
}
