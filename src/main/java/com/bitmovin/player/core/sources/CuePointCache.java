/*
 * Keeps metadata cues sorted by start time and reports to a listener the cues that the playback
 * position reaches. onUpdate inserts cues. update fires cues whose range newly contains the time
 * since the previous call, and seekTo fires cues whose starts lie between the previous time and
 * the new one. lastTime, shared by these methods, is -1 after start, which makes the next seekTo
 * record the time without firing. Every method except setListener is synchronized on this
 * instance.
 */
package com.bitmovin.player.core.sources;

import com.bitmovin.player.core.audio.tracks.MetadataHolder;

import common.CueRange;

import app.player.vr.PlayerEventHandler;

import java.util.ArrayList;
import java.util.List;

public final class CuePointCache implements PlayerEventSink {
   public final ArrayList cues = new ArrayList();
   public boolean disabled;
   public vo.p_2 listener;
   /**
    * -1 means no position has been recorded yet.
    */
   public long lastTime = -1L;

   @Override
   public final synchronized void clear() {
      this.cues.clear();
   }

   @Override
   public final synchronized void disable() {
      this.disabled = true;
   }

   @Override
   public final synchronized void enable() {
      this.disabled = false;
   }

   @Override
   public final synchronized void onUpdate(MetadataHolder metadata, long startTime, long endTime) {
      ArrayList cues = this.cues;
      CueRange range = new CueRange(metadata, startTime, endTime);
      RangeStartComparator comparator = new RangeStartComparator();
      int size = cues.size();
      int checkedSize = cues.size();
      int low = 0;
      zf.j_2.O(checkedSize, 0, size);
      int high = size - 1;
      int index;
      // Binary search for the insertion point, keeping cues sorted by start time
      while (true) {
         // When the start is not found, low is the insertion point; it is stored as -(low + 1), as
         // Arrays.binarySearch does, and decoded below. For example, with starts 10 and 30,
         // inserting 20 ends with low 1, index -2, and the cue is added at 1.
         if (low > high) {
            low++;
            index = -low;
            break;
         }
         // The unsigned shift keeps the midpoint non-negative even if low + high overflows int.
         index = low + high >>> 1;
         int compare = comparator.compare(cues.get(index), range);
         if (compare < 0) {
            low = index + 1;
            continue;
         }
         // On an equal start, the new cue goes at the matching index, ahead of the cue that was
         // found.
         if (compare <= 0) {
            break;
         }
         high = index - 1;
      }
      if (index >= 0) {
         cues.add(index, range);
      } else {
         index++;
         cues.add(-index, range);
      }
   }

   @Override
   public final synchronized void seekTo(long timeUs) {
      // Nothing fires while disabled, right after start, or on a backward seek, but the time is
      // still recorded; for example, with lastTime 5000, seeking to 3000 only stores 3000.
      if (this.disabled || this.lastTime == -1L || this.lastTime > timeUs) {
         this.lastTime = timeUs;
         return;
      }

      if (this.cues.isEmpty()) {
         return;
      }

      // Cues whose start lies between lastTime and timeUs, both inclusive, fire in start order.
      // For example, with lastTime 1000 and a seek to 5000, cues starting at 500, 1000, 4000 and
      // 6000 fire only for 1000 and 4000.
      for (CueRange value : (List<CueRange>) ko.p_2.P0(RangeFilter.inRange(this.cues, this.lastTime, timeUs))) {
         vo.p_2 onComplete = this.listener;
         if (onComplete != null) {
            onComplete.invoke(value.startTime, value.metadata);
         }
      }

      this.lastTime = timeUs;
   }

   @Override
   public final void setListener(PlayerEventHandler listener) {
      this.listener = listener;
   }

   @Override
   public final synchronized void start() {
      this.lastTime = -1L;
   }

   @Override
   public final synchronized void update(long timeUs) {
      if (!this.disabled) {
         ArrayList entered = new ArrayList();
         // Cues active at the new time that were not active at the previous one
         for (Object item : this.cues) {
            CueRange range = (CueRange) item;
            long start = range.startTime;
            long end = range.endTime;
            boolean enters = true;
            // A cue is active at t when start < t <= end, and it enters when it is active at
            // timeUs but not at lastTime. For example, a cue from 100 to 200 with lastTime 100 and
            // timeUs 150 enters.
            if (timeUs <= end && start + 1L <= timeUs) {
               long previous = this.lastTime;
               if (previous <= end && start + 1L <= previous) {
                  enters = false;
               }
            } else {
               enters = false;
            }
            if (enters) {
               entered.add(item);
            }
         }

         for (CueRange range : (List<CueRange>) ko.p_2.P0(entered)) {
            vo.p_2 listener = this.listener;
            if (listener != null) {
               listener.invoke(range.startTime, range.metadata);
            }
         }
      }

      // Recorded even while disabled, so re-enabling does not fire cues that were passed in the
      // meantime.
      this.lastTime = timeUs;
   }
}
