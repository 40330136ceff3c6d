/*
 * Strategy interface mapping a source type and a Format to a string.
 */
package com.bitmovin.player.core.a1;

import com.bitmovin.media3.common.Format;
import com.bitmovin.player.api.source.SourceType;

public interface c0_2 {
    String a(SourceType sourceType, Format format);
}
