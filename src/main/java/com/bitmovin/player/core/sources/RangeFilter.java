/*
 * Picks the ranges whose start lies between from and to, both inclusive, from a list expected to
 * be sorted by start. It skips leading ranges that start before from, then keeps ranges until the
 * first one that starts after to. For example, starts 100, 300, 200, 500 with from 150 and to 400
 * give 300 and 200. The input list is not modified.
 */
package com.bitmovin.player.core.sources;

import common.CueRange;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class RangeFilter {
   public static final ArrayList inRange(ArrayList ranges, long from, long to) {
      boolean beforeStart;
      Iterator iterator = ranges.iterator();
      boolean started = false;
      ArrayList fromStart = new ArrayList();
      // Skips ranges starting before "from", keeps the rest
      while(iterator.hasNext()) {
         Object range = iterator.next();
         // Once one range qualifies, every later range passes this stage whatever its start, so
         // only a sorted list gives an exact result.
         if(started) {
            fromStart.add(range);
         }
         else {
            if(((CueRange) range).startTime < from) {
               beforeStart = true;
            }
            else {
               beforeStart = false;
            }

            if(!beforeStart) {
               fromStart.add(range);
               started = true;
            }
         }
      }

      ArrayList result = new ArrayList();
      Iterator fromStartIterator = fromStart.iterator();
      // Takes ranges while they start no later than "to"
      while(fromStartIterator.hasNext()) {
         Object range = fromStartIterator.next();
         boolean notAfterEnd;
         if(((CueRange) range).startTime <= to) {
            notAfterEnd = true;
         }
         else {
            notAfterEnd = false;
         }

         if(notAfterEnd) {
            result.add(range);
         }
         else {
            // Stops at the first start past to; the ranges after it are never checked.
            break;
         }
      }

      return result;
   }
}
