/*
 * Turns each cue update from the player engine into cue exit and enter events, keeping the
 * tracker's list of active cues in step. Each onCues call first empties the tracker's list,
 * emitting CueExit for every cue it held. It then converts every incoming media3 cue into a player
 * Cue, adds it to the list and emits CueEnter for it. The CueTracker's cues list, event emitter
 * and store are the shared state, and once the tracker is disposed the callback does nothing.
 */
package com.bitmovin.player.core.subtitles;

import ag.c1;

import android.text.SpannableString;

import androidx.core.text.HtmlCompat;

import com.bitmovin.media3.common.text.CueGroup;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.media.subtitle.Cue;
import com.bitmovin.player.core.exoplayer.NoOpPlayerListener;

import java.util.Iterator;

public final class CueGroupListener extends NoOpPlayerListener {
   /**
    * The tracker that owns the active cue list, emitter and store; CueTracker constructs this
    * listener with itself.
    */
   public final CueTracker tracker;

   public CueGroupListener(CueTracker tracker) {
      this.tracker = tracker;
   }

   @Override
   public void onCues(CueGroup cueGroup) {
      c1.u(cueGroup, "cues");
      CueTracker tracker = this.tracker;
      // After dispose no cues are removed or added and no events fire, even if a call still
      // arrives.
      if (!tracker.disposed) {
         // Removes from the head until the list is empty, so every previously active cue exits
         // before any new one enters; an update with a null or empty cue list still ends all
         // active cues.
         while(tracker.cues.size() > 0) {
            Cue activeCue = (Cue)tracker.cues.get(0);
            c1.u(activeCue, "cue");
            tracker.cues.remove(activeCue);
            tracker.eventEmitter.emit(new PlayerEvent.CueExit(activeCue));
         }

         Iterable newCues = cueGroup.x;
         // A null list returns after the exits, leaving the tracker's list empty.
         if (newCues == null) {
            return;
         }

         // Read once per update, so every Cue built from this group gets the same start time.
         double start = ((Number)tracker.store.getPlaybackState().playbackTime.getValue()).doubleValue();
         Iterator iterator = newCues.iterator();

         while(iterator.hasNext()) {
            com.bitmovin.media3.common.text.Cue cue = (com.bitmovin.media3.common.text.Cue)iterator.next();
            float line = cue.Z;
            Cue.LineType lineType;
            // Any code other than 0 or 1 becomes TypeUnset instead of failing.
            if (cue.c0 != 0) {
               if (cue.c0 != 1) {
                  lineType = Cue.LineType.TypeUnset;
               } else {
                  lineType = Cue.LineType.LineTypeNumber;
               }
            } else {
               lineType = Cue.LineType.LineTypeFraction;
            }

            Cue.AnchorType lineAnchor;
            // Codes 0, 1 and 2 map to start, middle and end; anything else, including negative
            // values, becomes TypeUnset.
            if (cue.d0 != 0) {
               if (cue.d0 != 1) {
                  if (cue.d0 != 2) {
                     lineAnchor = Cue.AnchorType.TypeUnset;
                  } else {
                     lineAnchor = Cue.AnchorType.AnchorTypeEnd;
                  }
               } else {
                  lineAnchor = Cue.AnchorType.AnchorTypeMiddle;
               }
            } else {
               lineAnchor = Cue.AnchorType.AnchorTypeStart;
            }

            Cue.AnchorType positionAnchor;
            if (cue.f0 != 0) {
               if (cue.f0 != 1) {
                  if (cue.f0 != 2) {
                     positionAnchor = Cue.AnchorType.TypeUnset;
                  } else {
                     positionAnchor = Cue.AnchorType.AnchorTypeEnd;
                  }
               } else {
                  positionAnchor = Cue.AnchorType.AnchorTypeMiddle;
               }
            } else {
               positionAnchor = Cue.AnchorType.AnchorTypeStart;
            }

            // -Float.MAX_VALUE marks an unset value
            if (cue.Z == -3.4028235E38F) {
               lineAnchor = SubtitleDefaults.defaultCueLineAnchor;
               c1.t(lineAnchor, "DEFAULT_CUE_LINE_ANCHOR");
               lineType = Cue.LineType.LineTypeFraction;
               line = 0.85F;
            }

            float position = cue.e0;
            // Same fallback for position: 0.5 with the default position anchor, which is also
            // middle.
            if (cue.e0 == -3.4028235E38F) {
               positionAnchor = SubtitleDefaults.defaultCuePositionAnchor;
               c1.t(positionAnchor, "DEFAULT_CUE_POSITION_ANCHOR");
               position = 0.5F;
            }

            float size;
            // Size becomes 1.0 only when Y is non-null and g0 is the unset marker; in every other
            // case g0 is passed on as is, including the marker itself.
            if (cue.Y != null && cue.g0 == -3.4028235E38F) {
               size = 1.0F;
            } else {
               size = cue.g0;
            }

            String text = null;
            String html = null;
            CharSequence cueText = cue.x;
            // Without text, both text and html stay null; with text, the html form is built from
            // the text wrapped in a SpannableString, using flags 0.
            if (cueText != null) {
               text = cueText.toString();
               html = HtmlCompat.toHtml(new SpannableString(cueText), 0);
               c1.t(html, "toHtml(...)");
            }

            int verticalValue = cue.m0;
            Cue.VerticalType verticalType;
            // Value 1 maps to right-to-left and 2 to left-to-right; 0 and any other value map to
            // unset.
            if (verticalValue != 1) {
               if (verticalValue != 2) {
                  verticalType = Cue.VerticalType.TypeUnset;
               } else {
                  verticalType = Cue.VerticalType.VerticalTypeLeftToRight;
               }
            } else {
               verticalType = Cue.VerticalType.VerticalTypeRightToLeft;
            }

            Cue newCue = new Cue(start, text, html, cue.Y, cue.y, line, lineType, lineAnchor, position, positionAnchor, size, cue.h0, cue.i0, cue.j0, verticalType);
            // The cue is in the list before CueEnter is emitted, and the next update's exit loop
            // depends on finding it there.
            tracker.cues.add(newCue);
            tracker.eventEmitter.emit(new PlayerEvent.CueEnter(newCue));
         }

      }
   }
}
