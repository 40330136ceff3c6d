package com.bitmovin.player.api.media

import com.bitmovin.player.api.media.audio.AudioTrack

/** Audio or video. */
enum class MediaType { Audio, Video }

/** The kinds of tracks a source has. */
enum class TrackType { Audio, Video, Text, Thumbnail }

/** How strictly media the device can't play is filtered out. */
enum class MediaFilter { None, Loose, Strict }
