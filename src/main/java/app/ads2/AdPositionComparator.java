/*
 * Orders scheduled ad items by their offsets resolved against one fixed position, with null items
 * placed first.
 */
package app.ads2;

import com.bitmovin.player.core.ads.ScheduledAdItem;

import java.util.Comparator;

public final class AdPositionComparator implements Comparator {
   public double position;

   public AdPositionComparator(double position) {
      this.position = position;
   }

   @Override
   public final int compare(Object first, Object second) {
      ScheduledAdItem firstItem = (ScheduledAdItem)first;
      ScheduledAdItem secondItem = (ScheduledAdItem)second;
      if(firstItem == null && secondItem == null) {
         return 0;
      }
      if(firstItem == null) {
         return -1;
      }
      // The offset difference is scaled by 1000 and truncated to int: offsets 12.5 and 10.0 give
      // 2500, but 10.0004 and 10.0 give 0 and count as equal.
      return secondItem == null ? 1 : ((int)((firstItem.resolveOffsetOrZero(this.position) - secondItem.resolveOffsetOrZero(this.position)) * 1000.0));
   }
}
