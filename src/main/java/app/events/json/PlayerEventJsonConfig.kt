package app.events.json

import android.graphics.Bitmap
import android.net.Uri

import com.bitmovin.player.api.DeviceDescription
import com.bitmovin.player.api.LicensingConfig
import com.bitmovin.player.api.PlaybackConfig
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.TweaksConfig
import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.advertising.AdBreak
import com.bitmovin.player.api.advertising.AdBreakConfig
import com.bitmovin.player.api.advertising.AdConfig
import com.bitmovin.player.api.advertising.AdData
import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.advertising.AdSource
import com.bitmovin.player.api.advertising.AdTag
import com.bitmovin.player.api.advertising.AdTagConfig
import com.bitmovin.player.api.advertising.AdvertisingConfig
import com.bitmovin.player.api.advertising.LinearAd
import com.bitmovin.player.api.advertising.LinearAdUiConfig
import com.bitmovin.player.api.advertising.OverlayAd
import com.bitmovin.player.api.advertising.ima.ImaAdBreak
import com.bitmovin.player.api.advertising.ima.ImaAdBreakConfig
import com.bitmovin.player.api.advertising.ima.ImaAdTagConfig
import com.bitmovin.player.api.advertising.vast.AdSurvey
import com.bitmovin.player.api.advertising.vast.AdSystem
import com.bitmovin.player.api.advertising.vast.Advertiser
import com.bitmovin.player.api.advertising.vast.Creative
import com.bitmovin.player.api.advertising.vast.UniversalAdId
import com.bitmovin.player.api.advertising.vast.VastAdData
import com.bitmovin.player.api.buffer.BufferConfig
import com.bitmovin.player.api.buffer.BufferMediaTypeConfig
import com.bitmovin.player.api.casting.RemoteControlConfig
import com.bitmovin.player.api.drm.DrmData
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.event.data.AnalyticsLicenseData
import com.bitmovin.player.api.event.data.CastPayload
import com.bitmovin.player.api.event.data.SeekPosition
import com.bitmovin.player.api.live.LiveConfig
import com.bitmovin.player.api.live.LowLatencyConfig
import com.bitmovin.player.api.live.LowLatencySynchronizationConfig
import com.bitmovin.player.api.live.SynchronizationConfigEntry
import com.bitmovin.player.api.media.AdaptationConfig
import com.bitmovin.player.api.media.MediaTrackRole
import com.bitmovin.player.api.media.Quality
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.thumbnail.Thumbnail
import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.metadata.Metadata
import com.bitmovin.player.api.metadata.daterange.DateRangeMetadata
import com.bitmovin.player.api.metadata.emsg.EventMessage
import com.bitmovin.player.api.metadata.id3.ApicFrame
import com.bitmovin.player.api.metadata.id3.BinaryFrame
import com.bitmovin.player.api.metadata.id3.ChapterFrame
import com.bitmovin.player.api.metadata.id3.ChapterTocFrame
import com.bitmovin.player.api.metadata.id3.CommentFrame
import com.bitmovin.player.api.metadata.id3.GeobFrame
import com.bitmovin.player.api.metadata.id3.Id3Frame
import com.bitmovin.player.api.metadata.id3.PrivFrame
import com.bitmovin.player.api.metadata.id3.TextInformationFrame
import com.bitmovin.player.api.metadata.id3.UrlLinkFrame
import com.bitmovin.player.api.metadata.scte.ScteMessage
import com.bitmovin.player.api.offline.OfflineSourceConfig
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.ui.StyleConfig
import com.bitmovin.player.api.vr.VrConfig
import com.bitmovin.player.api.vr.VrViewingWindowConfig
import com.bitmovin.player.api.vr.orientation.ViewingDirection
import com.bitmovin.player.core.serializers.SerializerHolder.Companion.bindAll
import com.bitmovin.player.core.serialization.*

import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

/**
 * This object is also a function from JsonBuilder to Unit, so it can be passed wherever a
 * JsonBuilder configuration lambda is expected, such as the block given to Json { }. Calling it
 * does exactly what registerSerializers does.
 */
object PlayerEventJsonConfig : (JsonBuilder) -> Unit {

    override fun invoke(json: JsonBuilder) {
        return registerSerializers(json)
    }

    /**
     * Assigning serializersModule replaces any module already on the builder instead of merging
     * with it, so anything registered on this builder beforehand is dropped. A conflicting
     * registration below throws an IllegalArgumentException from inside this call, so a mismatch
     * surfaces when the Json instance is configured, not at the first encode.
     */
    fun registerSerializers(json: JsonBuilder) {
        json.serializersModule = SerializersModule {
            // Contextual entries are matched by exact class. A value whose static type is
            // PlayerEvent.AdBreakStarted resolves here, while one declared only as Event or
            // PlayerEvent does not match these entries. Every event in this list is repeated at
            // the end of the block with the same serializer object, so both lists have to change
            // together.
            contextual(PlayerEvent.AdBreakStarted::class, AdBreakStartedSerializer)
            contextual(PlayerEvent.AdBreakFinished::class, AdBreakFinishedSerializer)
            contextual(PlayerEvent.AdError::class, AdErrorSerializer)
            contextual(PlayerEvent.AdStarted::class, PlayerEventAdStartedSerializer)
            contextual(PlayerEvent.AdClicked::class, AdClickedSerializer.INSTANCE)
            contextual(PlayerEvent.AdFinished::class, AdFinishedSerializer)
            contextual(PlayerEvent.AdLinearityChanged::class, AdLinearityChangedSerializer.INSTANCE)
            contextual(PlayerEvent.AdManifestLoad::class, AdManifestLoadSerializer)
            contextual(PlayerEvent.AdManifestLoaded::class, AdManifestLoadedSerializer)
            contextual(PlayerEvent.AdQuartile::class, AdQuartileEventSerializer.INSTANCE)
            contextual(PlayerEvent.AdScheduled::class, AdScheduledSerializer.INSTANCE)
            contextual(PlayerEvent.AdSkipped::class, AdSkippedSerializer)
            contextual(PlayerEvent.AudioPlaybackQualityChanged::class, AudioPlaybackQualityChangedSerializer)
            contextual(PlayerEvent.CastAvailable::class, CastAvailableSerializer.INSTANCE)
            contextual(PlayerEvent.CastPaused::class, CastPausedSerializer.INSTANCE)
            contextual(PlayerEvent.CastPlaybackFinished::class, CastPlaybackFinishedSerializer.INSTANCE)
            contextual(PlayerEvent.CastPlaying::class, CastPlayingSerializer.INSTANCE)
            contextual(PlayerEvent.CastStarted::class, CastStartedSerializer.INSTANCE)
            contextual(PlayerEvent.CastStart::class, CastStartSerializer.INSTANCE)
            contextual(PlayerEvent.CastStopped::class, CastStoppedSerializer.INSTANCE)
            contextual(PlayerEvent.CastTimeUpdated::class, CastTimeUpdatedSerializer.INSTANCE)
            contextual(PlayerEvent.CastWaitingForDevice::class, CastWaitingForDeviceSerializer)
            contextual(PlayerEvent.CueEnter::class, CueEnterEventSerializer.INSTANCE)
            contextual(PlayerEvent.CueExit::class, CueExitSerializer.INSTANCE)
            contextual(PlayerEvent.Destroy::class, DestroySerializer.INSTANCE)
            contextual(PlayerEvent.DroppedVideoFrames::class, DroppedVideoFramesSerializer.INSTANCE)
            contextual(PlayerEvent.DvrWindowExceeded::class, DvrWindowExceededSerializer.INSTANCE)
            contextual(PlayerEvent.Error::class, PlayerErrorEventSerializer.INSTANCE)
            contextual(PlayerEvent.Warning::class, PlayerWarningSerializer.INSTANCE)
            contextual(PlayerEvent.FullscreenEnabled::class, FullscreenEnabledSerializer.INSTANCE)
            contextual(PlayerEvent.FullscreenDisabled::class, FullscreenDisabledSerializer.INSTANCE)
            contextual(PlayerEvent.FullscreenEnter::class, FullscreenEnterSerializer.INSTANCE)
            contextual(PlayerEvent.FullscreenExit::class, FullscreenExitSerializer.INSTANCE)
            contextual(PlayerEvent.Impression::class, ImpressionSerializer)
            contextual(PlayerEvent.LicenseValidated::class, LicenseValidatedSerializer)
            contextual(PlayerEvent.Metadata::class, PlayerEventMetadataSerializer)
            contextual(PlayerEvent.Muted::class, MutedSerializer.INSTANCE)
            contextual(PlayerEvent.PictureInPictureAvailabilityChanged::class, PictureInPictureAvailabilityChangedSerializer.INSTANCE)
            contextual(PlayerEvent.PictureInPictureEnter::class, PictureInPictureEnterSerializer.INSTANCE)
            contextual(PlayerEvent.PictureInPictureExit::class, PictureInPictureExitSerializer.INSTANCE)
            contextual(PlayerEvent.PlaybackFinished::class, PlaybackFinishedSerializer.INSTANCE)
            contextual(PlayerEvent.Active::class, ActiveSerializer.INSTANCE)
            contextual(PlayerEvent.Inactive::class, InactiveSerializer.INSTANCE)
            contextual(PlayerEvent.SourceAdded::class, SourceAddedSerializer)
            contextual(PlayerEvent.SourceRemoved::class, SourceRemovedSerializer)
            contextual(PlayerEvent.Play::class, PlayEventSerializer.INSTANCE)
            contextual(PlayerEvent.Playing::class, PlayingEventSerializer.INSTANCE)
            contextual(PlayerEvent.Paused::class, PausedSerializer.INSTANCE)
            contextual(PlayerEvent.PlaylistTransition::class, PlaylistTransitionSerializer)
            contextual(PlayerEvent.Ready::class, ReadySerializer.INSTANCE)
            contextual(PlayerEvent.RenderFirstFrame::class, RenderFirstFrameSerializer.INSTANCE)
            contextual(PlayerEvent.Seek::class, SeekEventSerializer)
            contextual(PlayerEvent.Seeked::class, SeekedSerializer.INSTANCE)
            contextual(PlayerEvent.StallEnded::class, PlayerEventStallEndedSerializer.INSTANCE)
            contextual(PlayerEvent.StallStarted::class, StallStartedSerializer.INSTANCE)
            contextual(PlayerEvent.TimeChanged::class, TimeChangedSerializer.INSTANCE)
            contextual(PlayerEvent.TimeShift::class, TimeShiftEventSerializer.INSTANCE)
            contextual(PlayerEvent.TimeShifted::class, TimeShiftedSerializer.INSTANCE)
            contextual(PlayerEvent.Unmuted::class, PlayerEventUnmutedSerializer.INSTANCE)
            contextual(PlayerEvent.VideoPlaybackQualityChanged::class, VideoPlaybackQualityChangedSerializer)
            contextual(PlayerEvent.VideoSizeChanged::class, VideoSizeChangedSerializer.INSTANCE)
            contextual(PlayerEvent.VrStereoChanged::class, VrStereoChangedSerializer.INSTANCE)
            contextual(PlayerEvent.VrViewingDirectionChanged::class, VrViewingDirectionChangedSerializer.INSTANCE)
            contextual(PlayerEvent.VrViewingDirectionChange::class, VrViewingDirectionChangeSerializer.INSTANCE)
            contextual(PlayerEvent.ScalingModeChanged::class, ScalingModeChangedSerializer.INSTANCE)
            contextual(SourceEvent.AudioAdded::class, AudioAddedSerializer)
            contextual(SourceEvent.AudioTrackAdded::class, AudioTrackAddedSerializer)
            contextual(SourceEvent.AudioTrackChanged::class, AudioTrackChangedSerializer)
            contextual(SourceEvent.AudioChanged::class, AudioChangedSerializer)
            contextual(SourceEvent.AudioTracksChanged::class, AudioTracksChangedSerializer)
            contextual(SourceEvent.AudioDownloadQualityChanged::class, AudioDownloadQualityChangedSerializer)
            contextual(SourceEvent.AudioQualityChanged::class, AudioQualityChangedSerializer)
            contextual(SourceEvent.AudioQualityAdded::class, AudioQualityAddedSerializer)
            contextual(SourceEvent.AudioQualityRemoved::class, AudioQualityRemovedSerializer)
            contextual(SourceEvent.AudioQualitiesChanged::class, AudioQualitiesChangedSerializer)
            contextual(SourceEvent.AudioRemoved::class, AudioRemovedSerializer)
            contextual(SourceEvent.AudioTrackRemoved::class, AudioTrackRemovedSerializer)
            contextual(SourceEvent.DownloadFinished::class, DownloadFinishedEventSerializer.INSTANCE)
            contextual(SourceEvent.DrmDataParsed::class, DrmDataParsedSerializer)
            contextual(SourceEvent.DurationChanged::class, DurationChangedSerializer.INSTANCE)
            contextual(SourceEvent.Error::class, SourceErrorEventSerializer.INSTANCE)
            contextual(SourceEvent.Warning::class, SourceWarningSerializer.INSTANCE)
            contextual(SourceEvent.Load::class, LoadSerializer)
            contextual(SourceEvent.Loaded::class, LoadedSerializer)
            contextual(SourceEvent.Unloaded::class, SourceEventUnloadedSerializer.INSTANCE)
            contextual(SourceEvent.MetadataParsed::class, SourceEventMetadataParsedSerializer)
            contextual(SourceEvent.SubtitleTrackAdded::class, SubtitleTrackAddedSerializer)
            contextual(SourceEvent.SubtitleAdded::class, SubtitleAddedSerializer)
            contextual(SourceEvent.SubtitleTrackChanged::class, SubtitleTrackChangedSerializer)
            contextual(SourceEvent.SubtitleChanged::class, SubtitleChangedSerializer)
            contextual(SourceEvent.SubtitleTrackRemoved::class, SubtitleTrackRemovedSerializer)
            contextual(SourceEvent.SubtitleRemoved::class, SubtitleRemovedSerializer)
            contextual(SourceEvent.SubtitleTracksChanged::class, SubtitleTracksChangedSerializer)
            contextual(SourceEvent.VideoDownloadQualityChanged::class, VideoDownloadQualityChangedSerializer)
            contextual(SourceEvent.VideoQualityChanged::class, VideoQualityChangedSerializer)
            contextual(SourceEvent.VideoQualityAdded::class, VideoQualityAddedSerializer)
            contextual(SourceEvent.VideoQualityRemoved::class, VideoQualityRemovedSerializer)
            contextual(SourceEvent.VideoQualitiesChanged::class, VideoQualitiesChangedSerializer)

            contextual(Event::class, ContextualSerializer(Event::class))
            contextual(PlayerEvent::class, ContextualSerializer(PlayerEvent::class))
            contextual(SourceEvent::class, ContextualSerializer(SourceEvent::class))

            contextual(com.bitmovin.player.core.playback.SourceImpl::class, DefaultSourceSerializer.INSTANCE)
            contextual(SubtitleTrack::class, SubtitleTrackSerializer.INSTANCE)
            contextual(MediaTrackRole::class, MediaTrackRoleSerializer.INSTANCE)
            contextual(VideoQuality::class, VideoQualitySerializer.INSTANCE)
            contextual(AudioTrack::class, AudioTrackSerializer.INSTANCE)
            contextual(Thumbnail::class, ThumbnailSerializer.INSTANCE)
            contextual(ViewingDirection::class, ViewingDirectionSerializer.INSTANCE)
            contextual(PlayerConfig::class, PlayerConfigSerializer)
            contextual(SourceConfig::class, SourceConfigSerializer.INSTANCE)
            contextual(OfflineSourceConfig::class, OfflineSourceConfigSerializer.INSTANCE)
            contextual(AudioQuality::class, AudioQualitySerializer.INSTANCE)
            // Uri and Bitmap are Android platform classes with no generated serializer. Properties
            // of these types can only be encoded through these module entries.
            contextual(Uri::class, UriSerializer.INSTANCE)
            contextual(StyleConfig::class, StyleConfigSerializer.INSTANCE)
            contextual(PlaybackConfig::class, PlaybackConfigSerializer.INSTANCE)
            contextual(LicensingConfig::class, LicensingConfigSerializer.INSTANCE)
            contextual(AdvertisingConfig::class, AdvertisingConfigSerializer.INSTANCE)
            contextual(RemoteControlConfig::class, RemoteControlConfigSerializer.INSTANCE)
            contextual(AdaptationConfig::class, AdaptationConfigSerializer.INSTANCE)
            contextual(LiveConfig::class, LiveConfigSerializer)
            contextual(TweaksConfig::class, TweaksConfigSerializer)
            contextual(BufferConfig::class, BufferConfigSerializer)
            contextual(ThumbnailTrack::class, ThumbnailTrackSerializer.INSTANCE)
            contextual(VrConfig::class, VrConfigSerializer)
            contextual(AdItem::class, AdItemSerializer.INSTANCE)
            contextual(LowLatencyConfig::class, LowLatencyConfigSerializer)
            contextual(SynchronizationConfigEntry::class, SynchronizationConfigEntrySerializer.INSTANCE)
            // Both DeviceDescription variants are registered here by exact class and again as
            // subclasses of DeviceDescription, each time with the same serializer. Keep x3_2.a and
            // n2_2.a matched in every place.
            contextual(DeviceDescription.ModelName::class, ModelNameSerializer.INSTANCE)
            contextual(DeviceDescription.DeviceName::class, DeviceNameSerializer.INSTANCE)
            contextual(BufferMediaTypeConfig::class, BufferMediaTypeConfigSerializer.INSTANCE)
            contextual(VrViewingWindowConfig::class, VrViewingWindowConfigSerializer.INSTANCE)
            contextual(AdSource::class, AdSourceSerializer.INSTANCE)
            contextual(LowLatencySynchronizationConfig::class, LowLatencySynchronizationConfigSerializer.INSTANCE)
            contextual(Bitmap::class, BitmapSerializer.INSTANCE)
            contextual(SeekPosition::class, SeekPositionSerializer)

            // This entry uses the b member of y1_2, not a, and the same member is passed for
            // core.f.a_2 further down. The same holds for v0_2.b with core.c.g_2. Switching either
            // side alone would pair one class with two serializers.
            contextual(com.bitmovin.player.core.ad.DefaultAdBreak::class, FactoryTypeSerializer)
            contextual(com.bitmovin.player.core.ima.ImaAdBreakImpl::class, DefaultImaAdBreakSerializer.INSTANCE)
            contextual(com.bitmovin.player.core.ads2.BitmovinAdBreak::class, CoreTypeSerializer)
            contextual(AdTag::class, AdTagSerializer.INSTANCE)
            contextual(com.bitmovin.player.core.ad.DefaultAdConfig::class, DefaultAdConfigSerializer.INSTANCE)
            contextual(com.bitmovin.player.core.ima.AdBreakConfig2::class, DefaultImaAdBreakConfigSerializer.INSTANCE)
            contextual(com.bitmovin.player.core.ima.DefaultImaAdData::class, DefaultImaAdDataSerializer.INSTANCE)
            contextual(com.bitmovin.player.core.ad.DefaultLinearAd::class, DefaultLinearAdSerializer.INSTANCE)
            contextual(com.bitmovin.player.core.ad.DefaultOverlayAd::class, DefaultOverlayAdSerializer.INSTANCE)
            contextual(AdSystem::class, AdSystemSerializer.INSTANCE)
            contextual(Advertiser::class, AdvertiserSerializer.INSTANCE)
            // AdvertisingConfig is already registered with x_2.a further up. kotlinx.serialization
            // accepts a repeat of the same class with an equal serializer, but pairing it with any
            // other serializer throws while the module is built.
            contextual(AdvertisingConfig::class, AdvertisingConfigSerializer.INSTANCE)
            contextual(Creative::class, CreativeSerializer)
            contextual(UniversalAdId::class, UniversalAdIdSerializer.INSTANCE)
            contextual(AdSurvey::class, AdSurveySerializer.INSTANCE)
            contextual(AnalyticsLicenseData::class, AnalyticsLicenseDataSerializer.INSTANCE)
            contextual(DrmData::class, DrmDataSerializer.INSTANCE)
            contextual(ApicFrame::class, ApicFrameSerializer.INSTANCE)
            contextual(BinaryFrame::class, BinaryFrameSerializer.INSTANCE)
            contextual(ChapterFrame::class, ChapterFrameSerializer.INSTANCE)
            contextual(ChapterTocFrame::class, ChapterTocFrameSerializer.INSTANCE)
            contextual(CommentFrame::class, CommentFrameSerializer.INSTANCE)
            contextual(DateRangeMetadata::class, DateRangeMetadataSerializer.INSTANCE)
            contextual(EventMessage::class, EventMessageSerializer.INSTANCE)
            contextual(GeobFrame::class, GeobFrameSerializer.INSTANCE)
            contextual(PrivFrame::class, PrivFrameSerializer.INSTANCE)
            contextual(ScteMessage::class, ScteMessageSerializer.INSTANCE)
            contextual(Metadata::class, MetadataSerializer.INSTANCE)
            contextual(CastPayload::class, CastPayloadSerializer.INSTANCE)
            contextual(LinearAdUiConfig::class, LinearAdUiConfigSerializer.INSTANCE)
            // A subclass under a polymorphic base is written with a class discriminator holding
            // its serializer's serial name, and is read back by that name. Two subclasses of one
            // base must therefore have distinct serial names, or building the module throws.
            polymorphic(Metadata.Entry::class) {
                subclass(DateRangeMetadata::class, DateRangeMetadataSerializer.INSTANCE)
                subclass(EventMessage::class, EventMessageSerializer.INSTANCE)
                subclass(ScteMessage::class, ScteMessageSerializer.INSTANCE)
            }

            // Each call receives the builder, a frame class, its serializer and the classes listed
            // after it, with the serializer matching the frame's exact-class entry above.
            // TextInformationFrame and UrlLinkFrame appear only in these calls and have no
            // exact-class entry.
            bindAll(ApicFrame::class, ApicFrameSerializer.INSTANCE, Metadata.Entry::class, Id3Frame::class)
            bindAll(BinaryFrame::class, BinaryFrameSerializer.INSTANCE, Metadata.Entry::class, Id3Frame::class)
            bindAll(ChapterFrame::class, ChapterFrameSerializer.INSTANCE, Metadata.Entry::class, Id3Frame::class)
            bindAll(ChapterTocFrame::class, ChapterTocFrameSerializer.INSTANCE, Metadata.Entry::class, Id3Frame::class)
            bindAll(CommentFrame::class, CommentFrameSerializer.INSTANCE, Metadata.Entry::class, Id3Frame::class)
            bindAll(GeobFrame::class, GeobFrameSerializer.INSTANCE, Metadata.Entry::class, Id3Frame::class)
            bindAll(PrivFrame::class, PrivFrameSerializer.INSTANCE, Metadata.Entry::class, Id3Frame::class)
            bindAll(TextInformationFrame::class, TextInformationFrameSerializer.INSTANCE, Metadata.Entry::class, Id3Frame::class)
            bindAll(UrlLinkFrame::class, UrlLinkFrameSerializer.INSTANCE, Metadata.Entry::class, Id3Frame::class)
            // These exact pairs are registered a second time near the end. A repeated base and
            // subclass pair with an equal serializer is accepted, but a different serializer for
            // either variant would throw.
            polymorphic(DeviceDescription::class) {
                subclass(DeviceDescription.ModelName::class, ModelNameSerializer.INSTANCE)
                subclass(DeviceDescription.DeviceName::class, DeviceNameSerializer.INSTANCE)
            }

            bindAll(com.bitmovin.player.core.ad.DefaultOverlayAd::class, DefaultOverlayAdSerializer.INSTANCE, Ad::class, OverlayAd::class)
            bindAll(com.bitmovin.player.core.ad.DefaultLinearAd::class, DefaultLinearAdSerializer.INSTANCE, Ad::class, LinearAd::class, com.bitmovin.player.core.f.e_2::class)
            bindAll(com.bitmovin.player.core.ad.DefaultAdBreak::class, FactoryTypeSerializer, AdBreak::class, AdConfig::class)
            bindAll(com.bitmovin.player.core.ads2.BitmovinAdBreak::class, CoreTypeSerializer, AdBreak::class, AdConfig::class)
            bindAll(com.bitmovin.player.core.ima.ImaAdBreakImpl::class, DefaultImaAdBreakSerializer.INSTANCE, AdConfig::class, AdBreak::class, AdTagConfig::class, AdBreakConfig::class, ImaAdTagConfig::class, ImaAdBreakConfig::class, ImaAdBreak::class, com.bitmovin.player.core.ima.AdBreakConfig2::class)
            bindAll(com.bitmovin.player.core.ad.DefaultAdConfig::class, DefaultAdConfigSerializer.INSTANCE, AdConfig::class)
            bindAll(com.bitmovin.player.core.ima.AdBreakConfig2::class, DefaultImaAdBreakConfigSerializer.INSTANCE, AdConfig::class, AdTagConfig::class, AdBreakConfig::class, ImaAdTagConfig::class, ImaAdBreakConfig::class, com.bitmovin.player.core.ima.AdBreakConfig2::class)
            // The second polymorphic block for AdData further down adds to this one instead of
            // replacing it. AdData therefore ends up with both i_2 and core.c.s_2 as subclasses.
            polymorphic(AdData::class) {
                subclass(com.bitmovin.player.core.ima.DefaultImaAdData::class, DefaultImaAdDataSerializer.INSTANCE)
            }

            // i_2 is registered under both AdData and VastAdData with the same g2_2.a, so a value
            // of that class can be read back through either base.
            polymorphic(VastAdData::class) {
                subclass(com.bitmovin.player.core.ima.DefaultImaAdData::class, DefaultImaAdDataSerializer.INSTANCE)
            }

            polymorphic(AdData::class) {
                subclass(com.bitmovin.player.core.ads2.DefaultBitmovinAdData::class, DefaultBitmovinAdDataSerializer.INSTANCE)
            }

            // The serializer here must stay l2_2.a to match the exact-class entry for core.l.k_2
            // registered above.
            bindAll(com.bitmovin.player.core.playback.SourceImpl::class, DefaultSourceSerializer.INSTANCE, com.bitmovin.player.core.playback.PlayerSource::class, Source::class)
            // Where SourceConfig is encoded polymorphically, OfflineSourceConfig is the only
            // subclass registered for it. It uses the same b4_2.a as its exact-class entry, while
            // a value declared exactly as SourceConfig still goes to i5_2.a.
            polymorphic(SourceConfig::class) {
                subclass(OfflineSourceConfig::class, OfflineSourceConfigSerializer.INSTANCE)
            }

            // AudioQuality and VideoQuality reuse k0_2.a and f7_2.a from their exact-class
            // entries. Because they share the Quality base, their serial names must differ.
            polymorphic(Quality::class) {
                subclass(AudioQuality::class, AudioQualitySerializer.INSTANCE)
                subclass(VideoQuality::class, VideoQualitySerializer.INSTANCE)
            }

            polymorphic(DeviceDescription::class) {
                subclass(DeviceDescription.ModelName::class, ModelNameSerializer.INSTANCE)
                subclass(DeviceDescription.DeviceName::class, DeviceNameSerializer.INSTANCE)
            }

            // These are the same class and serializer pairs as the contextual list at the top, now
            // followed by Event plus PlayerEvent or SourceEvent. When an event is added or its
            // serializer changes, update both lists with the same serializer object, or the two
            // registrations for that class disagree.
            bindAll(PlayerEvent.AdBreakStarted::class, AdBreakStartedSerializer, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.AdBreakFinished::class, AdBreakFinishedSerializer, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.AdError::class, AdErrorSerializer, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.AdStarted::class, PlayerEventAdStartedSerializer, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.AdClicked::class, AdClickedSerializer.INSTANCE, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.AdFinished::class, AdFinishedSerializer, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.AdLinearityChanged::class, AdLinearityChangedSerializer.INSTANCE, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.AdManifestLoad::class, AdManifestLoadSerializer, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.AdManifestLoaded::class, AdManifestLoadedSerializer, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.AdQuartile::class, AdQuartileEventSerializer.INSTANCE, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.AdScheduled::class, AdScheduledSerializer.INSTANCE, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.AdSkipped::class, AdSkippedSerializer, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.AudioPlaybackQualityChanged::class, AudioPlaybackQualityChangedSerializer, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.CastAvailable::class, CastAvailableSerializer.INSTANCE, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.CastPaused::class, CastPausedSerializer.INSTANCE, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.CastPlaybackFinished::class, CastPlaybackFinishedSerializer.INSTANCE, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.CastPlaying::class, CastPlayingSerializer.INSTANCE, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.CastStarted::class, CastStartedSerializer.INSTANCE, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.CastStart::class, CastStartSerializer.INSTANCE, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.CastStopped::class, CastStoppedSerializer.INSTANCE, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.CastTimeUpdated::class, CastTimeUpdatedSerializer.INSTANCE, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.CastWaitingForDevice::class, CastWaitingForDeviceSerializer, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.CueEnter::class, CueEnterEventSerializer.INSTANCE, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.CueExit::class, CueExitSerializer.INSTANCE, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.Destroy::class, DestroySerializer.INSTANCE, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.DroppedVideoFrames::class, DroppedVideoFramesSerializer.INSTANCE, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.DvrWindowExceeded::class, DvrWindowExceededSerializer.INSTANCE, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.Error::class, PlayerErrorEventSerializer.INSTANCE, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.Warning::class, PlayerWarningSerializer.INSTANCE, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.FullscreenEnabled::class, FullscreenEnabledSerializer.INSTANCE, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.FullscreenDisabled::class, FullscreenDisabledSerializer.INSTANCE, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.FullscreenEnter::class, FullscreenEnterSerializer.INSTANCE, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.FullscreenExit::class, FullscreenExitSerializer.INSTANCE, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.Impression::class, ImpressionSerializer, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.LicenseValidated::class, LicenseValidatedSerializer, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.Metadata::class, PlayerEventMetadataSerializer, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.Muted::class, MutedSerializer.INSTANCE, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.PictureInPictureAvailabilityChanged::class, PictureInPictureAvailabilityChangedSerializer.INSTANCE, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.PictureInPictureEnter::class, PictureInPictureEnterSerializer.INSTANCE, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.PictureInPictureExit::class, PictureInPictureExitSerializer.INSTANCE, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.PlaybackFinished::class, PlaybackFinishedSerializer.INSTANCE, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.Active::class, ActiveSerializer.INSTANCE, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.Inactive::class, InactiveSerializer.INSTANCE, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.SourceAdded::class, SourceAddedSerializer, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.SourceRemoved::class, SourceRemovedSerializer, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.Play::class, PlayEventSerializer.INSTANCE, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.Playing::class, PlayingEventSerializer.INSTANCE, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.Paused::class, PausedSerializer.INSTANCE, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.PlaylistTransition::class, PlaylistTransitionSerializer, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.Ready::class, ReadySerializer.INSTANCE, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.RenderFirstFrame::class, RenderFirstFrameSerializer.INSTANCE, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.Seek::class, SeekEventSerializer, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.Seeked::class, SeekedSerializer.INSTANCE, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.StallEnded::class, PlayerEventStallEndedSerializer.INSTANCE, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.StallStarted::class, StallStartedSerializer.INSTANCE, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.TimeChanged::class, TimeChangedSerializer.INSTANCE, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.TimeShift::class, TimeShiftEventSerializer.INSTANCE, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.TimeShifted::class, TimeShiftedSerializer.INSTANCE, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.Unmuted::class, PlayerEventUnmutedSerializer.INSTANCE, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.VideoPlaybackQualityChanged::class, VideoPlaybackQualityChangedSerializer, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.VideoSizeChanged::class, VideoSizeChangedSerializer.INSTANCE, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.VrStereoChanged::class, VrStereoChangedSerializer.INSTANCE, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.VrViewingDirectionChanged::class, VrViewingDirectionChangedSerializer.INSTANCE, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.VrViewingDirectionChange::class, VrViewingDirectionChangeSerializer.INSTANCE, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.ScalingModeChanged::class, ScalingModeChangedSerializer.INSTANCE, Event::class, PlayerEvent::class)
            bindAll(SourceEvent.AudioAdded::class, AudioAddedSerializer, Event::class, SourceEvent::class)
            bindAll(SourceEvent.AudioTrackAdded::class, AudioTrackAddedSerializer, Event::class, SourceEvent::class)
            bindAll(SourceEvent.AudioTrackChanged::class, AudioTrackChangedSerializer, Event::class, SourceEvent::class)
            bindAll(SourceEvent.AudioChanged::class, AudioChangedSerializer, Event::class, SourceEvent::class)
            bindAll(SourceEvent.AudioTracksChanged::class, AudioTracksChangedSerializer, Event::class, SourceEvent::class)
            bindAll(SourceEvent.AudioDownloadQualityChanged::class, AudioDownloadQualityChangedSerializer, Event::class, SourceEvent::class)
            bindAll(SourceEvent.AudioQualityChanged::class, AudioQualityChangedSerializer, Event::class, SourceEvent::class)
            bindAll(SourceEvent.AudioQualityAdded::class, AudioQualityAddedSerializer, Event::class, SourceEvent::class)
            bindAll(SourceEvent.AudioQualityRemoved::class, AudioQualityRemovedSerializer, Event::class, SourceEvent::class)
            bindAll(SourceEvent.AudioQualitiesChanged::class, AudioQualitiesChangedSerializer, Event::class, SourceEvent::class)
            bindAll(SourceEvent.AudioRemoved::class, AudioRemovedSerializer, Event::class, SourceEvent::class)
            bindAll(SourceEvent.AudioTrackRemoved::class, AudioTrackRemovedSerializer, Event::class, SourceEvent::class)
            bindAll(SourceEvent.DownloadFinished::class, DownloadFinishedEventSerializer.INSTANCE, Event::class, SourceEvent::class)
            bindAll(SourceEvent.DrmDataParsed::class, DrmDataParsedSerializer, Event::class, SourceEvent::class)
            bindAll(SourceEvent.DurationChanged::class, DurationChangedSerializer.INSTANCE, Event::class, SourceEvent::class)
            bindAll(SourceEvent.Error::class, SourceErrorEventSerializer.INSTANCE, Event::class, SourceEvent::class)
            bindAll(SourceEvent.Warning::class, SourceWarningSerializer.INSTANCE, Event::class, SourceEvent::class)
            bindAll(SourceEvent.Load::class, LoadSerializer, Event::class, SourceEvent::class)
            bindAll(SourceEvent.Loaded::class, LoadedSerializer, Event::class, SourceEvent::class)
            bindAll(SourceEvent.Unloaded::class, SourceEventUnloadedSerializer.INSTANCE, Event::class, SourceEvent::class)
            bindAll(SourceEvent.MetadataParsed::class, SourceEventMetadataParsedSerializer, Event::class, SourceEvent::class)
            bindAll(SourceEvent.SubtitleTrackAdded::class, SubtitleTrackAddedSerializer, Event::class, SourceEvent::class)
            bindAll(SourceEvent.SubtitleAdded::class, SubtitleAddedSerializer, Event::class, SourceEvent::class)
            bindAll(SourceEvent.SubtitleTrackChanged::class, SubtitleTrackChangedSerializer, Event::class, SourceEvent::class)
            bindAll(SourceEvent.SubtitleChanged::class, SubtitleChangedSerializer, Event::class, SourceEvent::class)
            bindAll(SourceEvent.SubtitleTrackRemoved::class, SubtitleTrackRemovedSerializer, Event::class, SourceEvent::class)
            bindAll(SourceEvent.SubtitleRemoved::class, SubtitleRemovedSerializer, Event::class, SourceEvent::class)
            bindAll(SourceEvent.SubtitleTracksChanged::class, SubtitleTracksChangedSerializer, Event::class, SourceEvent::class)
            bindAll(SourceEvent.VideoDownloadQualityChanged::class, VideoDownloadQualityChangedSerializer, Event::class, SourceEvent::class)
            bindAll(SourceEvent.VideoQualityChanged::class, VideoQualityChangedSerializer, Event::class, SourceEvent::class)
            bindAll(SourceEvent.VideoQualityAdded::class, VideoQualityAddedSerializer, Event::class, SourceEvent::class)
            bindAll(SourceEvent.VideoQualityRemoved::class, VideoQualityRemovedSerializer, Event::class, SourceEvent::class)
            bindAll(SourceEvent.VideoQualitiesChanged::class, VideoQualitiesChangedSerializer, Event::class, SourceEvent::class)
        }
        json.ignoreUnknownKeys = true
        json.encodeDefaults = true
        json.isLenient = true
    }

}
