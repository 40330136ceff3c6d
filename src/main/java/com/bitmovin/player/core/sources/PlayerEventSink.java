/*
 * Extends CueSink with clear() and onUpdate(), which takes a metadata holder plus position and
 * buffered-duration values.
 */
package com.bitmovin.player.core.sources;

import com.bitmovin.player.core.audio.tracks.MetadataHolder;

public interface PlayerEventSink extends CueSink
{
	abstract class Placeholder
	{
	}

	abstract void clear();

	abstract void onUpdate(MetadataHolder metadataHolder, long positionMs, long bufferedDurationMs);
}
