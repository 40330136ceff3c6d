/*
 * Contract for turning a list of track groups into side-loaded and manifest subtitle tracks, as
 * ManifestSubtitleTranslator does.
 */
package com.bitmovin.player.core.subtitles;

import java.util.List;

public interface SubtitleTranslator {
   TranslatedSubtitleTracks translate(List trackGroups);
}
