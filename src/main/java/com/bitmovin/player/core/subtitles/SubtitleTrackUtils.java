/*
 * Rebuilds a SubtitleTrack with chosen fields copied from an existing one; the other fields come
 * from the arguments or are left null or false.
 */
package com.bitmovin.player.core.subtitles;

import com.bitmovin.player.api.media.subtitle.SubtitleTrack;

import java.util.List;

public abstract class SubtitleTrackUtils {
   // Each bit set in mask takes that value from the given track instead of the argument or null.
   public static SubtitleTrack copy$default(SubtitleTrack track, String label, boolean forced, int mask) {
      String url = null;
      String newLabel = label;
      String id = null;
      boolean isDefault = false;
      List roles = null;
      String language = null;
      String mimeType = null;
      boolean isForced = forced;
      // Bits 1 through 128 select url, label, id, isDefault, roles, language, mimeType and forced
      // in that order. A mask of 0 yields only the given label and forced flag with all other
      // fields null or false, while 255 copies every field.
      if ((mask & 1) != 0) {
         url = track.url;
      }

      if ((mask & 2) != 0) {
         newLabel = track.label;
      }

      if ((mask & 4) != 0) {
         id = track.id;
      }

      if ((mask & 8) != 0) {
         isDefault = track.isDefault;
      }

      if ((mask & 16) != 0) {
         roles = track.roles;
      }

      if ((mask & 32) != 0) {
         language = track.language;
      }

      if ((mask & 64) != 0) {
         mimeType = track.mimeType;
      }

      if ((mask & 128) != 0) {
         isForced = track.isForced;
      }

      return new SubtitleTrack(url, mimeType, newLabel, id, language, roles, isDefault, isForced);
   }
}
