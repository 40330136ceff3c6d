/*
 * Maps a source config's type to the MIME type for DASH, HLS, Smooth Streaming or MP4 sources.
 */
package com.bitmovin.player.core.sources;

import ag.c1;

import com.bitmovin.player.api.source.SourceConfig;

import kotlin.NoWhenBranchMatchedException;

public abstract class SourceMimeTypes {
   public static final String toMimeType(SourceConfig config) {
      c1.u(config, "<this>");
      String mimeType;
      // Cases follow the declaration order of SourceType
      switch(config.type.ordinal()) {
      case 0: {
         mimeType = "application/dash+xml";
         break;
      }
      case 1: {
         mimeType = "application/x-mpegURL";
         break;
      }
      case 2: {
         mimeType = "application/vnd.ms-sstr+xml";
         break;
      }
      case 3: {
         mimeType = "video/mp4";
         break;
      }
      // Any ordinal outside 0 to 3 throws NoWhenBranchMatchedException, so each added source type
      // needs its own case here.
      default:
         throw new NoWhenBranchMatchedException();
      }

      return mimeType;
   }
}
