/*
 * Shared subtitle constants: both default cue anchors are middle, because the position anchor
 * copies the line anchor, and CueGroupListener uses them when a cue leaves line or position unset.
 */
package com.bitmovin.player.core.subtitles;

import com.bitmovin.player.api.media.subtitle.Cue;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.base.internal.Disposable;

public interface SubtitleDefaults extends Disposable {
   Cue.AnchorType defaultCueLineAnchor = Cue.AnchorType.AnchorTypeMiddle;
   Cue.AnchorType defaultCuePositionAnchor = SubtitleDefaults.defaultCueLineAnchor;
   SubtitleTrack offTrack = new SubtitleTrack("", null, "off", "bitmovin-off", true, null, false);
}
