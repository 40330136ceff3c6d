/*
 * Fills a MediaItem.Builder from a SourceConfig and returns it unbuilt. The live settings come
 * from LiveConfigs.resolveSourceLiveConfig, applied to the source and player live configs. The URL
 * becomes a Uri, and the MIME type is derived from the source config. When an item list is given,
 * it is stored as an unmodifiable copy.
 */
package com.bitmovin.player.core.sources;

import ag.c1;

import android.net.Uri;

import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.live.SourceLiveConfig;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.playback.LiveConfigs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class MediaItemBuildersKt
{
	public static final MediaItem.Builder buildMediaItem(SourceConfig sourceConfig, List items, PlayerConfig config)
	{
		c1.u(sourceConfig, "sourceConfig");

		MediaItem.Builder builder = new MediaItem.Builder();

		MediaItem.LiveConfiguration.Builder liveConfigBuilder = new MediaItem.LiveConfiguration.Builder();
		SourceLiveConfig sourceLiveConfig = LiveConfigs.resolveSourceLiveConfig(sourceConfig.liveConfig, config.liveConfig);

		Double targetLatency = sourceLiveConfig.targetLatency;
		// Without a target latency, the live builder keeps its own default for that field.
		if(targetLatency != null)
		{
			double secondsValue = targetLatency.doubleValue();
			liveConfigBuilder.a = TimeUnits.secondsToMillis(secondsValue);
		}

		liveConfigBuilder.d = sourceLiveConfig.fallbackConfig.playbackRate;
		liveConfigBuilder.e = sourceLiveConfig.catchupConfig.playbackRate;

		MediaItem.LiveConfiguration liveConfig = new MediaItem.LiveConfiguration(liveConfigBuilder);
		// The built LiveConfiguration is turned back into a builder because the item builder's
		// field holds a builder, not a built configuration.
		MediaItem.LiveConfiguration.Builder liveConfigCopyBuilder = new MediaItem.LiveConfiguration.Builder(liveConfig);
		builder.m = liveConfigCopyBuilder;

		String url = sourceConfig.url;
		// A null URL leaves the item without a Uri; passing it on would make Uri.parse throw.
		builder.b = url == null ? null : Uri.parse(url);

		String mimeType = SourceMimeTypes.toMimeType(sourceConfig);
		builder.c = mimeType;

		// A null list leaves the builder's field untouched, while an empty list sets it to an
		// empty list.
		if(items != null)
		{
			List safeList;
			if(items.isEmpty())
			{
				safeList = Collections.emptyList();
			}
			else
			{
				// Copying first means later changes to the caller's list do not reach the builder.
				ArrayList arrayList = new ArrayList(items);
				safeList = Collections.unmodifiableList(arrayList);
			}
			builder.f = safeList;
		}

		return builder;
	}
}
