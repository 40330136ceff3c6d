package com.bitmovin.player.core.subtitles;

import ag.m0_2;

public interface SubtitleTranslator {
   /**
    * Splits the given groups into side-loaded and manifest subtitle tracks.
    */
   TranslatedSubtitleTracks translate(m0_2 trackGroups);
}
