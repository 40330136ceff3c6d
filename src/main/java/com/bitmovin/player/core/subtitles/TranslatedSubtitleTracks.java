/*
 * Value holder pairing the side-loaded and manifest subtitle track lists; its equality, hash and
 * string form are all based on both lists.
 */
package com.bitmovin.player.core.subtitles;

import ag.c1;

import java.util.ArrayList;
import java.util.List;

public final class TranslatedSubtitleTracks {
   public final List sideLoadedSubtitleTracks;
   public final List manifestSubtitleTracks;

   /**
    * Only the manifest list goes through c1.u; the side-loaded list is stored as passed.
    */
   public TranslatedSubtitleTracks(ArrayList sideLoadedSubtitleTracks, List manifestSubtitleTracks) {
      c1.u(manifestSubtitleTracks, "manifestSubtitleTracks");
      this.sideLoadedSubtitleTracks = sideLoadedSubtitleTracks;
      this.manifestSubtitleTracks = manifestSubtitleTracks;
   }

   @Override
   public String toString() {
      return androidx.emoji2.text.flatbuffer.a_2.w(new StringBuilder("TranslatedSubtitleTracks(sideLoadedSubtitleTracks=")
            .append(this.sideLoadedSubtitleTracks).append(", manifestSubtitleTracks="), this.manifestSubtitleTracks, ')');
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TranslatedSubtitleTracks)) {
         return false;
      } else {
         TranslatedSubtitleTracks tracks = (TranslatedSubtitleTracks)other;
         // Side-loaded lists are compared first, then manifest lists, and both must pass for the
         // objects to be equal.
         if (!c1.k(this.sideLoadedSubtitleTracks, tracks.sideLoadedSubtitleTracks)) {
            return false;
         } else if (!c1.k(this.manifestSubtitleTracks, tracks.manifestSubtitleTracks)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Side-loaded hash times 31 plus manifest hash; for example, hashes 2 and 5 give 2 * 31 + 5
      // = 67, so swapping the two lists usually changes the result.
      return this.manifestSubtitleTracks.hashCode() + this.sideLoadedSubtitleTracks.hashCode() * 31;
   }
}
