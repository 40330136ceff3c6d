/*
 * Sets up a kotlinx.serialization JsonBuilder so that player and source events, and the
 * configuration, ad, media and metadata objects around them, can be turned into JSON and read
 * back. A single stateless object serves two roles. It is a builder function, and calling it runs
 * registerSerializers, which replaces the builder's serializers module and then sets three
 * decoding and encoding flags. The module is filled in stages. First come exact-class contextual
 * entries. Then come polymorphic blocks and bindAll calls, each naming a concrete class together
 * with the interfaces it may be declared as, such as Event, Metadata.Entry, Quality or AdBreak.
 * Everything is registered once, while the builder is being configured, and a built
 * SerializersModule cannot be changed afterwards.
 */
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
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

/**
 * The object is typed as a function from JsonBuilder to Unit, so it can be passed wherever a
 * JsonBuilder configuration lambda is expected, such as the builder argument of the Json factory.
 * Kotlin lets a (JsonBuilder) -> Unit value stand in for JsonBuilder.() -> Unit. The object holds
 * no fields, so the same instance can configure any number of Json instances without one affecting
 * another.
 */
object PlayerEventJsonConfig : (JsonBuilder) -> Unit {

    /**
     * Runs when the object is called as a function. It only forwards to registerSerializers, so
     * any change to the setup belongs there and both entry points stay identical.
     */
    override fun invoke(json: JsonBuilder) {
        return registerSerializers(json)
    }

    /**
     * Callers that already hold a builder can use this directly instead of invoking the object.
     * The module and the three flags are plain builder properties that are read only when the Json
     * instance is built, so their order here does not change the result. Calling this twice on one
     * builder replaces the first module with an equivalent new one.
     */
    fun registerSerializers(json: JsonBuilder) {
        // Assigns a fresh module rather than adding to the one already present. Any module the
        // builder inherited, for example from a Json passed as its from argument, is dropped; join
        // it in with plus if those serializers are still needed. The module builder throws while
        // this block runs if a class is registered twice with different serializers. Such a
        // conflict therefore shows up the first time this function is called, not when an event is
        // later encoded.
        json.serializersModule = SerializersModule {
            // Contextual entries are looked up by exact class and never by supertype. This entry
            // is found only where the declared type is PlayerEvent.AdBreakStarted itself, not
            // where the same object sits in a variable of type Event or PlayerEvent. Serializers
            // passed without a cast, like this one, are checked by the compiler against the class
            // beside them.
            contextual(PlayerEvent.AdBreakStarted::class, AdBreakStartedSerializer)
            contextual(PlayerEvent.AdBreakFinished::class, AdBreakFinishedSerializer)
            contextual(PlayerEvent.AdError::class, AdErrorSerializer)
            contextual(PlayerEvent.AdStarted::class, PlayerEventAdStartedSerializer)
            // This cast is unchecked, because KSerializer's type argument is erased at run time
            // and only the KSerializer interface is tested. A serializer for some other class
            // would register here without complaint and fail later with a ClassCastException when
            // a matching value is actually encoded or decoded. Keep each class paired with its own
            // serializer when editing these lines.
            contextual(PlayerEvent.AdClicked::class, AdClickedSerializer.INSTANCE as KSerializer<PlayerEvent.AdClicked>)
            contextual(PlayerEvent.AdFinished::class, AdFinishedSerializer)
            contextual(PlayerEvent.AdLinearityChanged::class, AdLinearityChangedSerializer.INSTANCE as KSerializer<PlayerEvent.AdLinearityChanged>)
            contextual(PlayerEvent.AdManifestLoad::class, AdManifestLoadSerializer)
            contextual(PlayerEvent.AdManifestLoaded::class, AdManifestLoadedSerializer)
            contextual(PlayerEvent.AdQuartile::class, AdQuartileEventSerializer.INSTANCE as KSerializer<PlayerEvent.AdQuartile>)
            contextual(PlayerEvent.AdScheduled::class, AdScheduledSerializer.INSTANCE as KSerializer<PlayerEvent.AdScheduled>)
            contextual(PlayerEvent.AdSkipped::class, AdSkippedSerializer)
            contextual(PlayerEvent.AudioPlaybackQualityChanged::class, AudioPlaybackQualityChangedSerializer)
            contextual(PlayerEvent.CastAvailable::class, CastAvailableSerializer.INSTANCE as KSerializer<PlayerEvent.CastAvailable>)
            contextual(PlayerEvent.CastPaused::class, CastPausedSerializer.INSTANCE as KSerializer<PlayerEvent.CastPaused>)
            contextual(PlayerEvent.CastPlaybackFinished::class, CastPlaybackFinishedSerializer.INSTANCE as KSerializer<PlayerEvent.CastPlaybackFinished>)
            contextual(PlayerEvent.CastPlaying::class, CastPlayingSerializer.INSTANCE as KSerializer<PlayerEvent.CastPlaying>)
            contextual(PlayerEvent.CastStarted::class, CastStartedSerializer.INSTANCE as KSerializer<PlayerEvent.CastStarted>)
            contextual(PlayerEvent.CastStart::class, CastStartSerializer.INSTANCE as KSerializer<PlayerEvent.CastStart>)
            contextual(PlayerEvent.CastStopped::class, CastStoppedSerializer.INSTANCE as KSerializer<PlayerEvent.CastStopped>)
            contextual(PlayerEvent.CastTimeUpdated::class, CastTimeUpdatedSerializer.INSTANCE as KSerializer<PlayerEvent.CastTimeUpdated>)
            contextual(PlayerEvent.CastWaitingForDevice::class, CastWaitingForDeviceSerializer)
            contextual(PlayerEvent.CueEnter::class, CueEnterEventSerializer.INSTANCE as KSerializer<PlayerEvent.CueEnter>)
            contextual(PlayerEvent.CueExit::class, CueExitSerializer.INSTANCE as KSerializer<PlayerEvent.CueExit>)
            contextual(PlayerEvent.Destroy::class, DestroySerializer.INSTANCE as KSerializer<PlayerEvent.Destroy>)
            contextual(PlayerEvent.DroppedVideoFrames::class, DroppedVideoFramesSerializer.INSTANCE as KSerializer<PlayerEvent.DroppedVideoFrames>)
            contextual(PlayerEvent.DvrWindowExceeded::class, DvrWindowExceededSerializer.INSTANCE as KSerializer<PlayerEvent.DvrWindowExceeded>)
            // The player-level Error and Warning classes are separate keys from their SourceEvent
            // namesakes further down, so both families register their own serializers under the
            // same short names without colliding.
            contextual(PlayerEvent.Error::class, PlayerErrorEventSerializer.INSTANCE as KSerializer<PlayerEvent.Error>)
            contextual(PlayerEvent.Warning::class, PlayerWarningSerializer.INSTANCE as KSerializer<PlayerEvent.Warning>)
            contextual(PlayerEvent.FullscreenEnabled::class, FullscreenEnabledSerializer.INSTANCE as KSerializer<PlayerEvent.FullscreenEnabled>)
            contextual(PlayerEvent.FullscreenDisabled::class, FullscreenDisabledSerializer.instance as KSerializer<PlayerEvent.FullscreenDisabled>)
            contextual(PlayerEvent.FullscreenEnter::class, FullscreenEnterSerializer.INSTANCE as KSerializer<PlayerEvent.FullscreenEnter>)
            contextual(PlayerEvent.FullscreenExit::class, FullscreenExitSerializer.INSTANCE as KSerializer<PlayerEvent.FullscreenExit>)
            contextual(PlayerEvent.Impression::class, ImpressionSerializer)
            contextual(PlayerEvent.LicenseValidated::class, LicenseValidatedSerializer)
            contextual(PlayerEvent.Metadata::class, PlayerEventMetadataSerializer)
            contextual(PlayerEvent.Muted::class, MutedSerializer.instance as KSerializer<PlayerEvent.Muted>)
            contextual(PlayerEvent.PictureInPictureAvailabilityChanged::class, PictureInPictureAvailabilityChangedSerializer.INSTANCE as KSerializer<PlayerEvent.PictureInPictureAvailabilityChanged>)
            contextual(PlayerEvent.PictureInPictureEnter::class, PictureInPictureEnterSerializer.INSTANCE as KSerializer<PlayerEvent.PictureInPictureEnter>)
            contextual(PlayerEvent.PictureInPictureExit::class, PictureInPictureExitSerializer.INSTANCE as KSerializer<PlayerEvent.PictureInPictureExit>)
            contextual(PlayerEvent.PlaybackFinished::class, PlaybackFinishedSerializer.INSTANCE as KSerializer<PlayerEvent.PlaybackFinished>)
            contextual(PlayerEvent.Active::class, ActiveSerializer.INSTANCE as KSerializer<PlayerEvent.Active>)
            contextual(PlayerEvent.Inactive::class, InactiveSerializer.INSTANCE as KSerializer<PlayerEvent.Inactive>)
            contextual(PlayerEvent.SourceAdded::class, SourceAddedSerializer)
            contextual(PlayerEvent.SourceRemoved::class, SourceRemovedSerializer)
            contextual(PlayerEvent.Play::class, PlayEventSerializer.INSTANCE as KSerializer<PlayerEvent.Play>)
            contextual(PlayerEvent.Playing::class, PlayingEventSerializer.INSTANCE as KSerializer<PlayerEvent.Playing>)
            contextual(PlayerEvent.Paused::class, PausedSerializer.INSTANCE as KSerializer<PlayerEvent.Paused>)
            contextual(PlayerEvent.PlaylistTransition::class, PlaylistTransitionSerializer)
            contextual(PlayerEvent.Ready::class, ReadySerializer.INSTANCE as KSerializer<PlayerEvent.Ready>)
            contextual(PlayerEvent.RenderFirstFrame::class, RenderFirstFrameSerializer.INSTANCE as KSerializer<PlayerEvent.RenderFirstFrame>)
            contextual(PlayerEvent.Seek::class, SeekEventSerializer)
            contextual(PlayerEvent.Seeked::class, SeekedSerializer.INSTANCE as KSerializer<PlayerEvent.Seeked>)
            contextual(PlayerEvent.StallEnded::class, PlayerEventStallEndedSerializer.INSTANCE as KSerializer<PlayerEvent.StallEnded>)
            contextual(PlayerEvent.StallStarted::class, StallStartedSerializer.INSTANCE as KSerializer<PlayerEvent.StallStarted>)
            contextual(PlayerEvent.TimeChanged::class, TimeChangedSerializer.INSTANCE as KSerializer<PlayerEvent.TimeChanged>)
            contextual(PlayerEvent.TimeShift::class, TimeShiftEventSerializer.INSTANCE as KSerializer<PlayerEvent.TimeShift>)
            contextual(PlayerEvent.TimeShifted::class, TimeShiftedSerializer.INSTANCE as KSerializer<PlayerEvent.TimeShifted>)
            contextual(PlayerEvent.Unmuted::class, PlayerEventUnmutedSerializer.INSTANCE as KSerializer<PlayerEvent.Unmuted>)
            contextual(PlayerEvent.VideoPlaybackQualityChanged::class, VideoPlaybackQualityChangedSerializer)
            contextual(PlayerEvent.VideoSizeChanged::class, VideoSizeChangedSerializer.INSTANCE as KSerializer<PlayerEvent.VideoSizeChanged>)
            contextual(PlayerEvent.VrStereoChanged::class, VrStereoChangedSerializer.INSTANCE as KSerializer<PlayerEvent.VrStereoChanged>)
            contextual(PlayerEvent.VrViewingDirectionChanged::class, VrViewingDirectionChangedSerializer.INSTANCE as KSerializer<PlayerEvent.VrViewingDirectionChanged>)
            contextual(PlayerEvent.VrViewingDirectionChange::class, VrViewingDirectionChangeSerializer.INSTANCE as KSerializer<PlayerEvent.VrViewingDirectionChange>)
            contextual(PlayerEvent.ScalingModeChanged::class, ScalingModeChangedSerializer.instance as KSerializer<PlayerEvent.ScalingModeChanged>)
            // Source-level events start here. They follow the same exact-class rule as the player
            // events above. They differ only in the bindAll calls near the end, where they name
            // SourceEvent rather than PlayerEvent as their second supertype.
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
            contextual(SourceEvent.DownloadFinished::class, DownloadFinishedEventSerializer.INSTANCE as KSerializer<SourceEvent.DownloadFinished>)
            contextual(SourceEvent.DrmDataParsed::class, DrmDataParsedSerializer)
            contextual(SourceEvent.DurationChanged::class, DurationChangedSerializer.INSTANCE as KSerializer<SourceEvent.DurationChanged>)
            contextual(SourceEvent.Error::class, SourceErrorEventSerializer.INSTANCE as KSerializer<SourceEvent.Error>)
            contextual(SourceEvent.Warning::class, SourceWarningSerializer.INSTANCE as KSerializer<SourceEvent.Warning>)
            contextual(SourceEvent.Load::class, LoadSerializer)
            contextual(SourceEvent.Loaded::class, LoadedSerializer)
            contextual(SourceEvent.Unloaded::class, SourceEventUnloadedSerializer.INSTANCE as KSerializer<SourceEvent.Unloaded>)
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

            // ContextualSerializer picks its delegate at encode or decode time by asking the
            // module for the class it was built with. Here that is the base event class itself,
            // not the runtime class of the value being written.
            contextual(Event::class, ContextualSerializer(Event::class))
            contextual(PlayerEvent::class, ContextualSerializer(PlayerEvent::class))
            contextual(SourceEvent::class, ContextualSerializer(SourceEvent::class))

            // Non-event types carried in events and configs begin here. SourceImpl is keyed by its
            // implementation class, so this entry is not matched for a value declared as Source.
            // The bindAll call for SourceImpl near the end is where Source and PlayerSource are
            // named.
            contextual(com.bitmovin.player.core.playback.SourceImpl::class, DefaultSourceSerializer.INSTANCE as KSerializer<com.bitmovin.player.core.playback.SourceImpl>)
            contextual(SubtitleTrack::class, SubtitleTrackSerializer.INSTANCE as KSerializer<SubtitleTrack>)
            contextual(MediaTrackRole::class, MediaTrackRoleSerializer.INSTANCE as KSerializer<MediaTrackRole>)
            contextual(VideoQuality::class, VideoQualitySerializer.INSTANCE as KSerializer<VideoQuality>)
            contextual(AudioTrack::class, AudioTrackSerializer.INSTANCE as KSerializer<AudioTrack>)
            contextual(Thumbnail::class, ThumbnailSerializer.INSTANCE as KSerializer<Thumbnail>)
            contextual(ViewingDirection::class, ViewingDirectionSerializer.INSTANCE as KSerializer<ViewingDirection>)
            // Each configuration type gets its own exact-class entry. A config property whose
            // serializer is fetched from the module by class finds only an entry registered for
            // exactly that class, never one for a parent or related config.
            contextual(PlayerConfig::class, PlayerConfigSerializer)
            contextual(SourceConfig::class, SourceConfigSerializer.INSTANCE as KSerializer<SourceConfig>)
            contextual(OfflineSourceConfig::class, OfflineSourceConfigSerializer.INSTANCE as KSerializer<OfflineSourceConfig>)
            contextual(AudioQuality::class, AudioQualitySerializer.INSTANCE as KSerializer<AudioQuality>)
            // Uri, and Bitmap below, are Android platform classes with no kotlinx serializer of
            // their own. These contextual entries are how this module supplies one for them.
            contextual(Uri::class, UriSerializer.INSTANCE as KSerializer<Uri>)
            contextual(StyleConfig::class, StyleConfigSerializer.INSTANCE as KSerializer<StyleConfig>)
            contextual(PlaybackConfig::class, PlaybackConfigSerializer.INSTANCE as KSerializer<PlaybackConfig>)
            contextual(LicensingConfig::class, LicensingConfigSerializer.INSTANCE as KSerializer<LicensingConfig>)
            contextual(AdvertisingConfig::class, AdvertisingConfigSerializer.INSTANCE as KSerializer<AdvertisingConfig>)
            contextual(RemoteControlConfig::class, RemoteControlConfigSerializer.INSTANCE as KSerializer<RemoteControlConfig>)
            contextual(AdaptationConfig::class, AdaptationConfigSerializer.INSTANCE as KSerializer<AdaptationConfig>)
            contextual(LiveConfig::class, LiveConfigSerializer)
            contextual(TweaksConfig::class, TweaksConfigSerializer)
            contextual(BufferConfig::class, BufferConfigSerializer)
            contextual(ThumbnailTrack::class, ThumbnailTrackSerializer.INSTANCE as KSerializer<ThumbnailTrack>)
            contextual(VrConfig::class, VrConfigSerializer)
            contextual(AdItem::class, AdItemSerializer.INSTANCE as KSerializer<AdItem>)
            contextual(LowLatencyConfig::class, LowLatencyConfigSerializer)
            contextual(SynchronizationConfigEntry::class, SynchronizationConfigEntrySerializer.INSTANCE as KSerializer<SynchronizationConfigEntry>)
            // ModelName and DeviceName get exact-class entries here and are also registered as
            // subclasses of DeviceDescription further down. Both the case where a value is
            // declared as the subclass and the case where it is declared as the base are covered.
            contextual(DeviceDescription.ModelName::class, ModelNameSerializer.INSTANCE as KSerializer<DeviceDescription.ModelName>)
            contextual(DeviceDescription.DeviceName::class, DeviceNameSerializer.INSTANCE as KSerializer<DeviceDescription.DeviceName>)
            contextual(BufferMediaTypeConfig::class, BufferMediaTypeConfigSerializer.INSTANCE as KSerializer<BufferMediaTypeConfig>)
            contextual(VrViewingWindowConfig::class, VrViewingWindowConfigSerializer.INSTANCE as KSerializer<VrViewingWindowConfig>)
            contextual(AdSource::class, AdSourceSerializer.INSTANCE as KSerializer<AdSource>)
            contextual(LowLatencySynchronizationConfig::class, LowLatencySynchronizationConfigSerializer.INSTANCE as KSerializer<LowLatencySynchronizationConfig>)
            contextual(Bitmap::class, BitmapSerializer.INSTANCE as KSerializer<Bitmap>)
            contextual(SeekPosition::class, SeekPositionSerializer)

            // Ad implementations from the core packages are keyed by their concrete classes. The
            // public ad interfaces appear only in the bindAll calls further down.
            // FactoryTypeSerializer and CoreTypeSerializer are cast the same way as the INSTANCE
            // serializers, with the same erasure rule: the cast checks nothing beyond KSerializer.
            contextual(com.bitmovin.player.core.ad.DefaultAdBreak::class, FactoryTypeSerializer as KSerializer<com.bitmovin.player.core.ad.DefaultAdBreak>)
            contextual(com.bitmovin.player.core.ima.ImaAdBreakImpl::class, DefaultImaAdBreakSerializer.INSTANCE as KSerializer<com.bitmovin.player.core.ima.ImaAdBreakImpl>)
            contextual(com.bitmovin.player.core.ads2.BitmovinAdBreak::class, CoreTypeSerializer as KSerializer<com.bitmovin.player.core.ads2.BitmovinAdBreak>)
            contextual(AdTag::class, AdTagSerializer.INSTANCE as KSerializer<AdTag>)
            contextual(com.bitmovin.player.core.ad.DefaultAdConfig::class, DefaultAdConfigSerializer.instance as KSerializer<com.bitmovin.player.core.ad.DefaultAdConfig>)
            contextual(com.bitmovin.player.core.ima.AdBreakConfig2::class, DefaultImaAdBreakConfigSerializer.INSTANCE as KSerializer<com.bitmovin.player.core.ima.AdBreakConfig2>)
            contextual(com.bitmovin.player.core.ima.DefaultImaAdData::class, DefaultImaAdDataSerializer.INSTANCE as KSerializer<com.bitmovin.player.core.ima.DefaultImaAdData>)
            contextual(com.bitmovin.player.core.ad.DefaultLinearAd::class, DefaultLinearAdSerializer.INSTANCE as KSerializer<com.bitmovin.player.core.ad.DefaultLinearAd>)
            contextual(com.bitmovin.player.core.ad.DefaultOverlayAd::class, DefaultOverlayAdSerializer.INSTANCE as KSerializer<com.bitmovin.player.core.ad.DefaultOverlayAd>)
            contextual(AdSystem::class, AdSystemSerializer.INSTANCE as KSerializer<AdSystem>)
            contextual(Advertiser::class, AdvertiserSerializer.INSTANCE as KSerializer<Advertiser>)
            // AdvertisingConfig is registered a second time with the same serializer expression as
            // earlier in this block. The module builder throws only when a class already present
            // is given a different serializer, so this repeat is accepted while INSTANCE yields
            // the same object. Change both lines together; pointing either one at another
            // serializer makes this function throw.
            contextual(AdvertisingConfig::class, AdvertisingConfigSerializer.INSTANCE as KSerializer<AdvertisingConfig>)
            contextual(Creative::class, CreativeSerializer)
            contextual(UniversalAdId::class, UniversalAdIdSerializer.INSTANCE as KSerializer<UniversalAdId>)
            contextual(AdSurvey::class, AdSurveySerializer.INSTANCE as KSerializer<AdSurvey>)
            contextual(AnalyticsLicenseData::class, AnalyticsLicenseDataSerializer.instance as KSerializer<AnalyticsLicenseData>)
            contextual(DrmData::class, DrmDataSerializer.INSTANCE as KSerializer<DrmData>)
            // ID3 frame classes and the other metadata entry types each get an exact-class entry
            // here. They are also tied to the Metadata.Entry base further down: the ID3 frames
            // through bindAll together with Id3Frame, and DateRangeMetadata, EventMessage and
            // ScteMessage through a polymorphic block.
            contextual(ApicFrame::class, ApicFrameSerializer.INSTANCE as KSerializer<ApicFrame>)
            contextual(BinaryFrame::class, BinaryFrameSerializer.INSTANCE as KSerializer<BinaryFrame>)
            contextual(ChapterFrame::class, ChapterFrameSerializer.INSTANCE as KSerializer<ChapterFrame>)
            contextual(ChapterTocFrame::class, ChapterTocFrameSerializer.INSTANCE as KSerializer<ChapterTocFrame>)
            contextual(CommentFrame::class, CommentFrameSerializer.INSTANCE as KSerializer<CommentFrame>)
            contextual(DateRangeMetadata::class, DateRangeMetadataSerializer.INSTANCE as KSerializer<DateRangeMetadata>)
            contextual(EventMessage::class, EventMessageSerializer.INSTANCE as KSerializer<EventMessage>)
            contextual(GeobFrame::class, GeobFrameSerializer.INSTANCE as KSerializer<GeobFrame>)
            contextual(PrivFrame::class, PrivFrameSerializer.INSTANCE as KSerializer<PrivFrame>)
            contextual(ScteMessage::class, ScteMessageSerializer.INSTANCE as KSerializer<ScteMessage>)
            // Metadata, the container, is keyed by its own class and is separate from
            // Metadata.Entry. A value declared as the entry interface is served only by the
            // registrations for Metadata.Entry that follow, not by the exact-class entries above.
            contextual(Metadata::class, MetadataSerializer.INSTANCE as KSerializer<Metadata>)
            contextual(CastPayload::class, CastPayloadSerializer.INSTANCE as KSerializer<CastPayload>)
            contextual(LinearAdUiConfig::class, LinearAdUiConfigSerializer.INSTANCE as KSerializer<LinearAdUiConfig>)
            // Declares which runtime classes may stand behind a value declared as Metadata.Entry.
            // On encoding, Json looks up the value's runtime class under this base and writes that
            // subclass's serial name under the class-discriminator key, which this function leaves
            // unchanged. On decoding, it reads the name back to choose the serializer. A runtime
            // class not registered under the base fails with a SerializationException, and two
            // subclasses of one base sharing a serial name make the module builder throw.
            polymorphic(Metadata.Entry::class) {
                // Example: an EventMessage held in a Metadata.Entry variable is found through this
                // base and written together with its serial name as a discriminator. The same
                // object held in an EventMessage variable goes through its exact-class entry above
                // and is written by that serializer directly, with no discriminator added here.
                subclass(DateRangeMetadata::class, DateRangeMetadataSerializer.INSTANCE as KSerializer<DateRangeMetadata>)
                subclass(EventMessage::class, EventMessageSerializer.INSTANCE as KSerializer<EventMessage>)
                subclass(ScteMessage::class, ScteMessageSerializer.INSTANCE as KSerializer<ScteMessage>)
            }

            // Each bindAll call passes a concrete class, then its serializer, then the supertypes
            // it may be declared as; for every ID3 frame these are Metadata.Entry and Id3Frame.
            // The serializer given is the same expression used for that class's contextual entry,
            // where one exists. Keep the two in step when replacing a serializer, so a frame is
            // written the same way whichever entry finds it.
            bindAll(ApicFrame::class, ApicFrameSerializer.INSTANCE as KSerializer<ApicFrame>, Metadata.Entry::class, Id3Frame::class)
            bindAll(BinaryFrame::class, BinaryFrameSerializer.INSTANCE as KSerializer<BinaryFrame>, Metadata.Entry::class, Id3Frame::class)
            bindAll(ChapterFrame::class, ChapterFrameSerializer.INSTANCE as KSerializer<ChapterFrame>, Metadata.Entry::class, Id3Frame::class)
            bindAll(ChapterTocFrame::class, ChapterTocFrameSerializer.INSTANCE as KSerializer<ChapterTocFrame>, Metadata.Entry::class, Id3Frame::class)
            bindAll(CommentFrame::class, CommentFrameSerializer.INSTANCE as KSerializer<CommentFrame>, Metadata.Entry::class, Id3Frame::class)
            bindAll(GeobFrame::class, GeobFrameSerializer.INSTANCE as KSerializer<GeobFrame>, Metadata.Entry::class, Id3Frame::class)
            bindAll(PrivFrame::class, PrivFrameSerializer.INSTANCE as KSerializer<PrivFrame>, Metadata.Entry::class, Id3Frame::class)
            bindAll(TextInformationFrame::class, TextInformationFrameSerializer.INSTANCE as KSerializer<TextInformationFrame>, Metadata.Entry::class, Id3Frame::class)
            bindAll(UrlLinkFrame::class, UrlLinkFrameSerializer.INSTANCE as KSerializer<UrlLinkFrame>, Metadata.Entry::class, Id3Frame::class)
            // Lets a value declared as DeviceDescription be written by its runtime class,
            // ModelName or DeviceName. On input, the discriminator chooses between the two.
            polymorphic(DeviceDescription::class) {
                subclass(DeviceDescription.ModelName::class, ModelNameSerializer.INSTANCE as KSerializer<DeviceDescription.ModelName>)
                subclass(DeviceDescription.DeviceName::class, DeviceNameSerializer.INSTANCE as KSerializer<DeviceDescription.DeviceName>)
            }

            // Ad implementations are listed with the interfaces they may be declared as, and each
            // list differs. DefaultOverlayAd names Ad and OverlayAd. DefaultLinearAd names Ad and
            // LinearAd, plus the core AdItem2 type.
            bindAll(com.bitmovin.player.core.ad.DefaultOverlayAd::class, DefaultOverlayAdSerializer.INSTANCE as KSerializer<com.bitmovin.player.core.ad.DefaultOverlayAd>, Ad::class, OverlayAd::class)
            bindAll(com.bitmovin.player.core.ad.DefaultLinearAd::class, DefaultLinearAdSerializer.INSTANCE as KSerializer<com.bitmovin.player.core.ad.DefaultLinearAd>, Ad::class, LinearAd::class, com.bitmovin.player.core.ad.AdItem2::class)
            // DefaultAdBreak and BitmovinAdBreak both list AdBreak and AdConfig, and
            // ImaAdBreakImpl below lists them too. Three concrete classes therefore share those
            // two supertypes in this function, each with its own serializer.
            bindAll(com.bitmovin.player.core.ad.DefaultAdBreak::class, FactoryTypeSerializer as KSerializer<com.bitmovin.player.core.ad.DefaultAdBreak>, AdBreak::class, AdConfig::class)
            bindAll(com.bitmovin.player.core.ads2.BitmovinAdBreak::class, CoreTypeSerializer as KSerializer<com.bitmovin.player.core.ads2.BitmovinAdBreak>, AdBreak::class, AdConfig::class)
            // ImaAdBreakImpl has the widest supertype list, covering the generic ad break and
            // config interfaces as well as the IMA-specific tag and break configs. Its serializer
            // is the same expression given to its contextual entry earlier.
            bindAll(com.bitmovin.player.core.ima.ImaAdBreakImpl::class, DefaultImaAdBreakSerializer.INSTANCE as KSerializer<com.bitmovin.player.core.ima.ImaAdBreakImpl>, AdConfig::class, AdBreak::class, AdTagConfig::class, AdBreakConfig::class, ImaAdTagConfig::class, ImaAdBreakConfig::class, ImaAdBreak::class, com.bitmovin.player.core.ima.AdBreakConfig2::class)
            // DefaultAdConfig names only AdConfig, so among the ad break and ad config interfaces
            // listed in these calls it is tied to AdConfig alone.
            bindAll(com.bitmovin.player.core.ad.DefaultAdConfig::class, DefaultAdConfigSerializer.instance as KSerializer<com.bitmovin.player.core.ad.DefaultAdConfig>, AdConfig::class)
            bindAll(com.bitmovin.player.core.ima.AdBreakConfig2::class, DefaultImaAdBreakConfigSerializer.INSTANCE as KSerializer<com.bitmovin.player.core.ima.AdBreakConfig2>, AdConfig::class, AdTagConfig::class, AdBreakConfig::class, ImaAdTagConfig::class, ImaAdBreakConfig::class, com.bitmovin.player.core.ima.AdBreakConfig2::class)
            // DefaultImaAdData is registered as a subclass under two bases: AdData here and
            // VastAdData in the next block. It can be written where a value is declared as either
            // type.
            polymorphic(AdData::class) {
                subclass(com.bitmovin.player.core.ima.DefaultImaAdData::class, DefaultImaAdDataSerializer.INSTANCE as KSerializer<com.bitmovin.player.core.ima.DefaultImaAdData>)
            }

            polymorphic(VastAdData::class) {
                subclass(com.bitmovin.player.core.ima.DefaultImaAdData::class, DefaultImaAdDataSerializer.INSTANCE as KSerializer<com.bitmovin.player.core.ima.DefaultImaAdData>)
            }

            // A second polymorphic block for AdData adds DefaultBitmovinAdData to the same base
            // and does not replace the earlier block, so AdData ends up with two possible runtime
            // classes. If both shared a serial name, the module builder would throw here.
            polymorphic(AdData::class) {
                subclass(com.bitmovin.player.core.ads2.DefaultBitmovinAdData::class, DefaultBitmovinAdDataSerializer.INSTANCE as KSerializer<com.bitmovin.player.core.ads2.DefaultBitmovinAdData>)
            }

            // SourceImpl is listed with PlayerSource and the public Source interface, using the
            // same serializer as its exact-class entry above.
            bindAll(com.bitmovin.player.core.playback.SourceImpl::class, DefaultSourceSerializer.INSTANCE as KSerializer<com.bitmovin.player.core.playback.SourceImpl>, com.bitmovin.player.core.playback.PlayerSource::class, Source::class)
            // OfflineSourceConfig is the only subclass registered under SourceConfig. SourceConfig
            // itself is not added as a subclass of its own base here, so a plain SourceConfig is
            // served by its contextual entry above.
            polymorphic(SourceConfig::class) {
                subclass(OfflineSourceConfig::class, OfflineSourceConfigSerializer.INSTANCE as KSerializer<OfflineSourceConfig>)
            }

            // Quality takes AudioQuality and VideoQuality as subclasses, so a field or list typed
            // as Quality can hold either one. Example: a VideoQuality held as Quality is written
            // with VideoQuality's serial name, and on input that name selects the VideoQuality
            // serializer again, giving back a VideoQuality rather than an AudioQuality.
            polymorphic(Quality::class) {
                subclass(AudioQuality::class, AudioQualitySerializer.INSTANCE as KSerializer<AudioQuality>)
                subclass(VideoQuality::class, VideoQualitySerializer.INSTANCE as KSerializer<VideoQuality>)
            }

            // Repeats the earlier DeviceDescription block with the same serializer expressions. A
            // subclass already present under a base is accepted again only when its serializer
            // equals the first one. A different serializer for ModelName or DeviceName here would
            // make the module builder throw.
            polymorphic(DeviceDescription::class) {
                subclass(DeviceDescription.ModelName::class, ModelNameSerializer.INSTANCE as KSerializer<DeviceDescription.ModelName>)
                subclass(DeviceDescription.DeviceName::class, DeviceNameSerializer.INSTANCE as KSerializer<DeviceDescription.DeviceName>)
            }

            // Every player event class is listed with Event and PlayerEvent as supertypes. Each
            // uses the same serializer expression as its contextual entry at the top of this
            // block, and the two lists cover the same player event classes. When adding an event
            // type, add it to both lists with the same serializer, or it will have only one of the
            // two kinds of entry.
            bindAll(PlayerEvent.AdBreakStarted::class, AdBreakStartedSerializer, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.AdBreakFinished::class, AdBreakFinishedSerializer, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.AdError::class, AdErrorSerializer, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.AdStarted::class, PlayerEventAdStartedSerializer, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.AdClicked::class, AdClickedSerializer.INSTANCE as KSerializer<PlayerEvent.AdClicked>, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.AdFinished::class, AdFinishedSerializer, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.AdLinearityChanged::class, AdLinearityChangedSerializer.INSTANCE as KSerializer<PlayerEvent.AdLinearityChanged>, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.AdManifestLoad::class, AdManifestLoadSerializer, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.AdManifestLoaded::class, AdManifestLoadedSerializer, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.AdQuartile::class, AdQuartileEventSerializer.INSTANCE as KSerializer<PlayerEvent.AdQuartile>, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.AdScheduled::class, AdScheduledSerializer.INSTANCE as KSerializer<PlayerEvent.AdScheduled>, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.AdSkipped::class, AdSkippedSerializer, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.AudioPlaybackQualityChanged::class, AudioPlaybackQualityChangedSerializer, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.CastAvailable::class, CastAvailableSerializer.INSTANCE as KSerializer<PlayerEvent.CastAvailable>, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.CastPaused::class, CastPausedSerializer.INSTANCE as KSerializer<PlayerEvent.CastPaused>, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.CastPlaybackFinished::class, CastPlaybackFinishedSerializer.INSTANCE as KSerializer<PlayerEvent.CastPlaybackFinished>, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.CastPlaying::class, CastPlayingSerializer.INSTANCE as KSerializer<PlayerEvent.CastPlaying>, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.CastStarted::class, CastStartedSerializer.INSTANCE as KSerializer<PlayerEvent.CastStarted>, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.CastStart::class, CastStartSerializer.INSTANCE as KSerializer<PlayerEvent.CastStart>, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.CastStopped::class, CastStoppedSerializer.INSTANCE as KSerializer<PlayerEvent.CastStopped>, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.CastTimeUpdated::class, CastTimeUpdatedSerializer.INSTANCE as KSerializer<PlayerEvent.CastTimeUpdated>, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.CastWaitingForDevice::class, CastWaitingForDeviceSerializer, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.CueEnter::class, CueEnterEventSerializer.INSTANCE as KSerializer<PlayerEvent.CueEnter>, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.CueExit::class, CueExitSerializer.INSTANCE as KSerializer<PlayerEvent.CueExit>, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.Destroy::class, DestroySerializer.INSTANCE as KSerializer<PlayerEvent.Destroy>, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.DroppedVideoFrames::class, DroppedVideoFramesSerializer.INSTANCE as KSerializer<PlayerEvent.DroppedVideoFrames>, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.DvrWindowExceeded::class, DvrWindowExceededSerializer.INSTANCE as KSerializer<PlayerEvent.DvrWindowExceeded>, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.Error::class, PlayerErrorEventSerializer.INSTANCE as KSerializer<PlayerEvent.Error>, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.Warning::class, PlayerWarningSerializer.INSTANCE as KSerializer<PlayerEvent.Warning>, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.FullscreenEnabled::class, FullscreenEnabledSerializer.INSTANCE as KSerializer<PlayerEvent.FullscreenEnabled>, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.FullscreenDisabled::class, FullscreenDisabledSerializer.instance as KSerializer<PlayerEvent.FullscreenDisabled>, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.FullscreenEnter::class, FullscreenEnterSerializer.INSTANCE as KSerializer<PlayerEvent.FullscreenEnter>, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.FullscreenExit::class, FullscreenExitSerializer.INSTANCE as KSerializer<PlayerEvent.FullscreenExit>, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.Impression::class, ImpressionSerializer, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.LicenseValidated::class, LicenseValidatedSerializer, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.Metadata::class, PlayerEventMetadataSerializer, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.Muted::class, MutedSerializer.instance as KSerializer<PlayerEvent.Muted>, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.PictureInPictureAvailabilityChanged::class, PictureInPictureAvailabilityChangedSerializer.INSTANCE as KSerializer<PlayerEvent.PictureInPictureAvailabilityChanged>, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.PictureInPictureEnter::class, PictureInPictureEnterSerializer.INSTANCE as KSerializer<PlayerEvent.PictureInPictureEnter>, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.PictureInPictureExit::class, PictureInPictureExitSerializer.INSTANCE as KSerializer<PlayerEvent.PictureInPictureExit>, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.PlaybackFinished::class, PlaybackFinishedSerializer.INSTANCE as KSerializer<PlayerEvent.PlaybackFinished>, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.Active::class, ActiveSerializer.INSTANCE as KSerializer<PlayerEvent.Active>, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.Inactive::class, InactiveSerializer.INSTANCE as KSerializer<PlayerEvent.Inactive>, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.SourceAdded::class, SourceAddedSerializer, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.SourceRemoved::class, SourceRemovedSerializer, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.Play::class, PlayEventSerializer.INSTANCE as KSerializer<PlayerEvent.Play>, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.Playing::class, PlayingEventSerializer.INSTANCE as KSerializer<PlayerEvent.Playing>, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.Paused::class, PausedSerializer.INSTANCE as KSerializer<PlayerEvent.Paused>, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.PlaylistTransition::class, PlaylistTransitionSerializer, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.Ready::class, ReadySerializer.INSTANCE as KSerializer<PlayerEvent.Ready>, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.RenderFirstFrame::class, RenderFirstFrameSerializer.INSTANCE as KSerializer<PlayerEvent.RenderFirstFrame>, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.Seek::class, SeekEventSerializer, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.Seeked::class, SeekedSerializer.INSTANCE as KSerializer<PlayerEvent.Seeked>, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.StallEnded::class, PlayerEventStallEndedSerializer.INSTANCE as KSerializer<PlayerEvent.StallEnded>, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.StallStarted::class, StallStartedSerializer.INSTANCE as KSerializer<PlayerEvent.StallStarted>, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.TimeChanged::class, TimeChangedSerializer.INSTANCE as KSerializer<PlayerEvent.TimeChanged>, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.TimeShift::class, TimeShiftEventSerializer.INSTANCE as KSerializer<PlayerEvent.TimeShift>, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.TimeShifted::class, TimeShiftedSerializer.INSTANCE as KSerializer<PlayerEvent.TimeShifted>, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.Unmuted::class, PlayerEventUnmutedSerializer.INSTANCE as KSerializer<PlayerEvent.Unmuted>, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.VideoPlaybackQualityChanged::class, VideoPlaybackQualityChangedSerializer, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.VideoSizeChanged::class, VideoSizeChangedSerializer.INSTANCE as KSerializer<PlayerEvent.VideoSizeChanged>, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.VrStereoChanged::class, VrStereoChangedSerializer.INSTANCE as KSerializer<PlayerEvent.VrStereoChanged>, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.VrViewingDirectionChanged::class, VrViewingDirectionChangedSerializer.INSTANCE as KSerializer<PlayerEvent.VrViewingDirectionChanged>, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.VrViewingDirectionChange::class, VrViewingDirectionChangeSerializer.INSTANCE as KSerializer<PlayerEvent.VrViewingDirectionChange>, Event::class, PlayerEvent::class)
            bindAll(PlayerEvent.ScalingModeChanged::class, ScalingModeChangedSerializer.instance as KSerializer<PlayerEvent.ScalingModeChanged>, Event::class, PlayerEvent::class)
            // Source events name SourceEvent rather than PlayerEvent as their second supertype.
            // Event is listed for every player and source event class alike, so Event is the one
            // supertype shared by both families in this function.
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
            bindAll(SourceEvent.DownloadFinished::class, DownloadFinishedEventSerializer.INSTANCE as KSerializer<SourceEvent.DownloadFinished>, Event::class, SourceEvent::class)
            bindAll(SourceEvent.DrmDataParsed::class, DrmDataParsedSerializer, Event::class, SourceEvent::class)
            bindAll(SourceEvent.DurationChanged::class, DurationChangedSerializer.INSTANCE as KSerializer<SourceEvent.DurationChanged>, Event::class, SourceEvent::class)
            bindAll(SourceEvent.Error::class, SourceErrorEventSerializer.INSTANCE as KSerializer<SourceEvent.Error>, Event::class, SourceEvent::class)
            bindAll(SourceEvent.Warning::class, SourceWarningSerializer.INSTANCE as KSerializer<SourceEvent.Warning>, Event::class, SourceEvent::class)
            bindAll(SourceEvent.Load::class, LoadSerializer, Event::class, SourceEvent::class)
            bindAll(SourceEvent.Loaded::class, LoadedSerializer, Event::class, SourceEvent::class)
            bindAll(SourceEvent.Unloaded::class, SourceEventUnloadedSerializer.INSTANCE as KSerializer<SourceEvent.Unloaded>, Event::class, SourceEvent::class)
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
        // Decoding skips JSON properties that match no field instead of throwing, so input
        // carrying extra keys still parses. This applies wherever a serializer reads fields
        // through decodeElementIndex. A serializer that decodes a whole JsonElement and picks keys
        // itself is unaffected.
        json.ignoreUnknownKeys = true
        // Properties still equal to their default values are written anyway, so encoded output
        // shows every field rather than only the changed ones. Only serializers that ask the
        // encoder whether to write a default, as generated ones do, follow this flag.
        json.encodeDefaults = true
        // Lenient parsing accepts unquoted keys, unquoted string values and quoted booleans that
        // strict JSON would reject. It widens what decoding accepts; output is still written as
        // standard JSON.
        json.isLenient = true
    }

}
