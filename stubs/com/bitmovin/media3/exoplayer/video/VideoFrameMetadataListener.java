// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.video;

import android.media.MediaFormat;
import com.bitmovin.media3.common.Format;

/** d = onVideoFrameAboutToBeRendered */
public interface VideoFrameMetadataListener { void d(long presentationTimeUs, long releaseTimeNs, Format format, MediaFormat mediaFormat); }
