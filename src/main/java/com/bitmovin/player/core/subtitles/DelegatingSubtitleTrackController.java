/*
 * Holds a replaceable SubtitleTrackController in a public delegate field.
 */
package com.bitmovin.player.core.subtitles;

import com.bitmovin.player.api.media.subtitle.SubtitleTrackController;

public class DelegatingSubtitleTrackController implements SubtitleTrackController {
   public SubtitleTrackController delegate;
}
