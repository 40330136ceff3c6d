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
import com.bitmovin.player.core.ima.i_2
import com.bitmovin.player.core.serializers.b_2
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
            contextual(PlayerEvent.AdBreakStarted::class, c.a)
            contextual(PlayerEvent.AdBreakFinished::class, com.bitmovin.player.core.y0.b_2.a)
            contextual(PlayerEvent.AdError::class, g_2.a)
            contextual(PlayerEvent.AdStarted::class, r_2.a)
            contextual(PlayerEvent.AdClicked::class, e_2.a)
            contextual(PlayerEvent.AdFinished::class, h_2.a)
            contextual(PlayerEvent.AdLinearityChanged::class, k_2.a)
            contextual(PlayerEvent.AdManifestLoad::class, l.a)
            contextual(PlayerEvent.AdManifestLoaded::class, m_2.a)
            contextual(PlayerEvent.AdQuartile::class, n_2.a)
            contextual(PlayerEvent.AdScheduled::class, o_2.a)
            contextual(PlayerEvent.AdSkipped::class, p_2.a)
            contextual(PlayerEvent.AudioPlaybackQualityChanged::class, f0_2.a)
            contextual(PlayerEvent.CastAvailable::class, a1_2.a)
            contextual(PlayerEvent.CastPaused::class, b1_2.a)
            contextual(PlayerEvent.CastPlaybackFinished::class, d1_2.a)
            contextual(PlayerEvent.CastPlaying::class, e1_2.a)
            contextual(PlayerEvent.CastStarted::class, g1_2.a)
            contextual(PlayerEvent.CastStart::class, f1_2.a)
            contextual(PlayerEvent.CastStopped::class, h1_2.a)
            contextual(PlayerEvent.CastTimeUpdated::class, i1_2.a)
            contextual(PlayerEvent.CastWaitingForDevice::class, j1.a)
            contextual(PlayerEvent.CueEnter::class, s1_2.a)
            contextual(PlayerEvent.CueExit::class, v1_2.a)
            contextual(PlayerEvent.Destroy::class, m2_2.a)
            contextual(PlayerEvent.DroppedVideoFrames::class, u2.a)
            contextual(PlayerEvent.DvrWindowExceeded::class, w2_2.a)
            contextual(PlayerEvent.Error::class, n4_2.a)
            contextual(PlayerEvent.Warning::class, o4_2.a)
            contextual(PlayerEvent.FullscreenEnabled::class, a3_2.a)
            contextual(PlayerEvent.FullscreenDisabled::class, z2_2.a)
            contextual(PlayerEvent.FullscreenEnter::class, b3_2.a)
            contextual(PlayerEvent.FullscreenExit::class, c3_2.a)
            contextual(PlayerEvent.Impression::class, g3_2.a)
            contextual(PlayerEvent.LicenseValidated::class, j3_2.a)
            contextual(PlayerEvent.Metadata::class, t3_2.a)
            contextual(PlayerEvent.Muted::class, z3_2.a)
            contextual(PlayerEvent.PictureInPictureAvailabilityChanged::class, f4_2.a)
            contextual(PlayerEvent.PictureInPictureEnter::class, g4_2.a)
            contextual(PlayerEvent.PictureInPictureExit::class, h4_2.a)
            contextual(PlayerEvent.PlaybackFinished::class, k4_2.a)
            contextual(PlayerEvent.Active::class, a_2.a)
            contextual(PlayerEvent.Inactive::class, h3_2.a)
            contextual(PlayerEvent.SourceAdded::class, h5_2.a)
            contextual(PlayerEvent.SourceRemoved::class, q5_2.a)
            contextual(PlayerEvent.Play::class, i4_2.a)
            contextual(PlayerEvent.Playing::class, q4_2.a)
            contextual(PlayerEvent.Paused::class, e4_2.a)
            contextual(PlayerEvent.PlaylistTransition::class, r4_2.a)
            contextual(PlayerEvent.Ready::class, u4_2.a)
            contextual(PlayerEvent.RenderFirstFrame::class, x4_2.a)
            contextual(PlayerEvent.Seek::class, e5_2.a)
            contextual(PlayerEvent.Seeked::class, f5_2.a)
            contextual(PlayerEvent.StallEnded::class, t5_2.a)
            contextual(PlayerEvent.StallStarted::class, u5_2.a)
            contextual(PlayerEvent.TimeChanged::class, m6_2.a)
            contextual(PlayerEvent.TimeShift::class, n6.a)
            contextual(PlayerEvent.TimeShifted::class, o6_2.a)
            contextual(PlayerEvent.Unmuted::class, t6_2.a)
            contextual(PlayerEvent.VideoPlaybackQualityChanged::class, a7_2.a)
            contextual(PlayerEvent.VideoSizeChanged::class, g7_2.a)
            contextual(PlayerEvent.VrStereoChanged::class, k7_2.a)
            contextual(PlayerEvent.VrViewingDirectionChanged::class, m7_2.a)
            contextual(PlayerEvent.VrViewingDirectionChange::class, l7_2.a)
            contextual(PlayerEvent.ScalingModeChanged::class, y4_2.a)
            contextual(SourceEvent.AudioAdded::class, c0_2.a)
            contextual(SourceEvent.AudioTrackAdded::class, m0_2.a)
            contextual(SourceEvent.AudioTrackChanged::class, n0_2.a)
            contextual(SourceEvent.AudioChanged::class, d0_2.a)
            contextual(SourceEvent.AudioTracksChanged::class, r0_2.a)
            contextual(SourceEvent.AudioDownloadQualityChanged::class, e0_2.a)
            contextual(SourceEvent.AudioQualityChanged::class, i0_2.a)
            contextual(SourceEvent.AudioQualityAdded::class, h0_2.a)
            contextual(SourceEvent.AudioQualityRemoved::class, j0.a)
            contextual(SourceEvent.AudioQualitiesChanged::class, g0_2.a)
            contextual(SourceEvent.AudioRemoved::class, l0_2.a)
            contextual(SourceEvent.AudioTrackRemoved::class, o0_2.a)
            contextual(SourceEvent.DownloadFinished::class, o2_2.a)
            contextual(SourceEvent.DrmDataParsed::class, s2_2.a)
            contextual(SourceEvent.DurationChanged::class, v2.a)
            contextual(SourceEvent.Error::class, n5_2.a)
            contextual(SourceEvent.Warning::class, o5_2.a)
            contextual(SourceEvent.Load::class, o3_2.a)
            contextual(SourceEvent.Loaded::class, p3_2.a)
            contextual(SourceEvent.Unloaded::class, s6_2.a)
            contextual(SourceEvent.MetadataParsed::class, u3_2.a)
            contextual(SourceEvent.SubtitleTrackAdded::class, z5_2.a)
            contextual(SourceEvent.SubtitleAdded::class, w5_2.a)
            contextual(SourceEvent.SubtitleTrackChanged::class, a6_2.a)
            contextual(SourceEvent.SubtitleChanged::class, x5_2.a)
            contextual(SourceEvent.SubtitleTrackRemoved::class, b6_2.a)
            contextual(SourceEvent.SubtitleRemoved::class, y5_2.a)
            contextual(SourceEvent.SubtitleTracksChanged::class, e6_2.a)
            contextual(SourceEvent.VideoDownloadQualityChanged::class, z6_2.a)
            contextual(SourceEvent.VideoQualityChanged::class, d7_2.a)
            contextual(SourceEvent.VideoQualityAdded::class, c7_2.a)
            contextual(SourceEvent.VideoQualityRemoved::class, e7_2.a)
            contextual(SourceEvent.VideoQualitiesChanged::class, b7_2.a)

            contextual(Event::class, ContextualSerializer(Event::class))
            contextual(PlayerEvent::class, ContextualSerializer(PlayerEvent::class))
            contextual(SourceEvent::class, ContextualSerializer(SourceEvent::class))

            contextual(com.bitmovin.player.core.l.k_2::class, l2_2.a)
            contextual(SubtitleTrack::class, c6_2.a)
            contextual(MediaTrackRole::class, s3_2.a)
            contextual(VideoQuality::class, f7_2.a)
            contextual(AudioTrack::class, p0_2.a)
            contextual(Thumbnail::class, i6_2.a)
            contextual(ViewingDirection::class, h7_2.a)
            contextual(PlayerConfig::class, l4_2.a)
            contextual(SourceConfig::class, i5_2.a)
            contextual(OfflineSourceConfig::class, b4_2.a)
            contextual(AudioQuality::class, k0_2.a)
            // Uri and Bitmap are Android platform classes with no generated serializer. Properties
            // of these types can only be encoded through these module entries.
            contextual(Uri::class, u6_2.a)
            contextual(StyleConfig::class, v5_2.a)
            contextual(PlaybackConfig::class, j4_2.a)
            contextual(LicensingConfig::class, k3_2.a)
            contextual(AdvertisingConfig::class, x_2.a)
            contextual(RemoteControlConfig::class, v4_2.a)
            contextual(AdaptationConfig::class, v_2.a)
            contextual(LiveConfig::class, n3_2.a)
            contextual(TweaksConfig::class, q6_2.a)
            contextual(BufferConfig::class, x0_2.a)
            contextual(ThumbnailTrack::class, k6_2.a)
            contextual(VrConfig::class, j7_2.a)
            contextual(AdItem::class, j_2.a)
            contextual(LowLatencyConfig::class, q3_2.a)
            contextual(SynchronizationConfigEntry::class, f6_2.a)
            // Both DeviceDescription variants are registered here by exact class and again as
            // subclasses of DeviceDescription, each time with the same serializer. Keep x3_2.a and
            // n2_2.a matched in every place.
            contextual(DeviceDescription.ModelName::class, x3_2.a)
            contextual(DeviceDescription.DeviceName::class, n2_2.a)
            contextual(BufferMediaTypeConfig::class, y0_2.a)
            contextual(VrViewingWindowConfig::class, n7_2.a)
            contextual(AdSource::class, q_2.a)
            contextual(LowLatencySynchronizationConfig::class, r3_2.a)
            contextual(Bitmap::class, u0_2.a)
            contextual(SeekPosition::class, d5_2.a)

            // This entry uses the b member of y1_2, not a, and the same member is passed for
            // core.f.a_2 further down. The same holds for v0_2.b with core.c.g_2. Switching either
            // side alone would pair one class with two serializers.
            contextual(com.bitmovin.player.core.f.a_2::class, y1_2.b)
            contextual(com.bitmovin.player.core.g.d::class, e2_2.a)
            contextual(com.bitmovin.player.core.c.g_2::class, v0_2.b)
            contextual(AdTag::class, u_2.a)
            contextual(com.bitmovin.player.core.f.b_2::class, z1_2.a)
            contextual(com.bitmovin.player.core.g.e_2::class, c2_2.a)
            contextual(i_2::class, g2_2.a)
            contextual(com.bitmovin.player.core.f.c::class, h2_2.a)
            contextual(com.bitmovin.player.core.f.d::class, j2_2.a)
            contextual(AdSystem::class, t_2.a)
            contextual(Advertiser::class, w_2.a)
            // AdvertisingConfig is already registered with x_2.a further up. kotlinx.serialization
            // accepts a repeat of the same class with an equal serializer, but pairing it with any
            // other serializer throws while the module is built.
            contextual(AdvertisingConfig::class, x_2.a)
            contextual(Creative::class, r1_2.a)
            contextual(UniversalAdId::class, r6_2.a)
            contextual(AdSurvey::class, s_2.a)
            contextual(AnalyticsLicenseData::class, z_2.a)
            contextual(DrmData::class, t2.a)
            contextual(ApicFrame::class, a0_2.a)
            contextual(BinaryFrame::class, s0_2.a)
            contextual(ChapterFrame::class, k1_2.a)
            contextual(ChapterTocFrame::class, m1_2.a)
            contextual(CommentFrame::class, p1_2.a)
            contextual(DateRangeMetadata::class, w1_2.a)
            contextual(EventMessage::class, x2_2.a)
            contextual(GeobFrame::class, d3_2.a)
            contextual(PrivFrame::class, s4_2.a)
            contextual(ScteMessage::class, b5_2.a)
            contextual(Metadata::class, v3_2.a)
            contextual(CastPayload::class, c1.a)
            contextual(LinearAdUiConfig::class, m3_2.a)
            // A subclass under a polymorphic base is written with a class discriminator holding
            // its serializer's serial name, and is read back by that name. Two subclasses of one
            // base must therefore have distinct serial names, or building the module throws.
            polymorphic(Metadata.Entry::class) {
                subclass(DateRangeMetadata::class, w1_2.a)
                subclass(EventMessage::class, x2_2.a)
                subclass(ScteMessage::class, b5_2.a)
            }

            // Each call receives the builder, a frame class, its serializer and the classes listed
            // after it, with the serializer matching the frame's exact-class entry above.
            // TextInformationFrame and UrlLinkFrame appear only in these calls and have no
            // exact-class entry.
            b_2.a(this, ApicFrame::class, a0_2.a, Metadata.Entry::class, Id3Frame::class)
            b_2.a(this, BinaryFrame::class, s0_2.a, Metadata.Entry::class, Id3Frame::class)
            b_2.a(this, ChapterFrame::class, k1_2.a, Metadata.Entry::class, Id3Frame::class)
            b_2.a(this, ChapterTocFrame::class, m1_2.a, Metadata.Entry::class, Id3Frame::class)
            b_2.a(this, CommentFrame::class, p1_2.a, Metadata.Entry::class, Id3Frame::class)
            b_2.a(this, GeobFrame::class, d3_2.a, Metadata.Entry::class, Id3Frame::class)
            b_2.a(this, PrivFrame::class, s4_2.a, Metadata.Entry::class, Id3Frame::class)
            b_2.a(this, TextInformationFrame::class, g6_2.a, Metadata.Entry::class, Id3Frame::class)
            b_2.a(this, UrlLinkFrame::class, v6_2.a, Metadata.Entry::class, Id3Frame::class)
            // These exact pairs are registered a second time near the end. A repeated base and
            // subclass pair with an equal serializer is accepted, but a different serializer for
            // either variant would throw.
            polymorphic(DeviceDescription::class) {
                subclass(DeviceDescription.ModelName::class, x3_2.a)
                subclass(DeviceDescription.DeviceName::class, n2_2.a)
            }

            b_2.a(this, com.bitmovin.player.core.f.d::class, j2_2.a, Ad::class, OverlayAd::class)
            b_2.a(this, com.bitmovin.player.core.f.c::class, h2_2.a, Ad::class, LinearAd::class, com.bitmovin.player.core.f.e_2::class)
            b_2.a(this, com.bitmovin.player.core.f.a_2::class, y1_2.b, AdBreak::class, AdConfig::class)
            b_2.a(this, com.bitmovin.player.core.c.g_2::class, v0_2.b, AdBreak::class, AdConfig::class)
            b_2.a(this, com.bitmovin.player.core.g.d::class, e2_2.a, AdConfig::class, AdBreak::class, AdTagConfig::class, AdBreakConfig::class, ImaAdTagConfig::class, ImaAdBreakConfig::class, ImaAdBreak::class, com.bitmovin.player.core.g.e_2::class)
            b_2.a(this, com.bitmovin.player.core.f.b_2::class, z1_2.a, AdConfig::class)
            b_2.a(this, com.bitmovin.player.core.g.e_2::class, c2_2.a, AdConfig::class, AdTagConfig::class, AdBreakConfig::class, ImaAdTagConfig::class, ImaAdBreakConfig::class, com.bitmovin.player.core.g.e_2::class)
            // The second polymorphic block for AdData further down adds to this one instead of
            // replacing it. AdData therefore ends up with both i_2 and core.c.s_2 as subclasses.
            polymorphic(AdData::class) {
                subclass(i_2::class, g2_2.a)
            }

            // i_2 is registered under both AdData and VastAdData with the same g2_2.a, so a value
            // of that class can be read back through either base.
            polymorphic(VastAdData::class) {
                subclass(i_2::class, g2_2.a)
            }

            polymorphic(AdData::class) {
                subclass(com.bitmovin.player.core.c.s_2::class, b2_2.a)
            }

            // The serializer here must stay l2_2.a to match the exact-class entry for core.l.k_2
            // registered above.
            b_2.a(this, com.bitmovin.player.core.l.k_2::class, l2_2.a, com.bitmovin.player.core.l.a0_2::class, Source::class)
            // Where SourceConfig is encoded polymorphically, OfflineSourceConfig is the only
            // subclass registered for it. It uses the same b4_2.a as its exact-class entry, while
            // a value declared exactly as SourceConfig still goes to i5_2.a.
            polymorphic(SourceConfig::class) {
                subclass(OfflineSourceConfig::class, b4_2.a)
            }

            // AudioQuality and VideoQuality reuse k0_2.a and f7_2.a from their exact-class
            // entries. Because they share the Quality base, their serial names must differ.
            polymorphic(Quality::class) {
                subclass(AudioQuality::class, k0_2.a)
                subclass(VideoQuality::class, f7_2.a)
            }

            polymorphic(DeviceDescription::class) {
                subclass(DeviceDescription.ModelName::class, x3_2.a)
                subclass(DeviceDescription.DeviceName::class, n2_2.a)
            }

            // These are the same class and serializer pairs as the contextual list at the top, now
            // followed by Event plus PlayerEvent or SourceEvent. When an event is added or its
            // serializer changes, update both lists with the same serializer object, or the two
            // registrations for that class disagree.
            b_2.a(this, PlayerEvent.AdBreakStarted::class, c.a, Event::class, PlayerEvent::class)
            b_2.a(this, PlayerEvent.AdBreakFinished::class, com.bitmovin.player.core.y0.b_2.a, Event::class, PlayerEvent::class)
            b_2.a(this, PlayerEvent.AdError::class, g_2.a, Event::class, PlayerEvent::class)
            b_2.a(this, PlayerEvent.AdStarted::class, r_2.a, Event::class, PlayerEvent::class)
            b_2.a(this, PlayerEvent.AdClicked::class, e_2.a, Event::class, PlayerEvent::class)
            b_2.a(this, PlayerEvent.AdFinished::class, h_2.a, Event::class, PlayerEvent::class)
            b_2.a(this, PlayerEvent.AdLinearityChanged::class, k_2.a, Event::class, PlayerEvent::class)
            b_2.a(this, PlayerEvent.AdManifestLoad::class, l.a, Event::class, PlayerEvent::class)
            b_2.a(this, PlayerEvent.AdManifestLoaded::class, m_2.a, Event::class, PlayerEvent::class)
            b_2.a(this, PlayerEvent.AdQuartile::class, n_2.a, Event::class, PlayerEvent::class)
            b_2.a(this, PlayerEvent.AdScheduled::class, o_2.a, Event::class, PlayerEvent::class)
            b_2.a(this, PlayerEvent.AdSkipped::class, p_2.a, Event::class, PlayerEvent::class)
            b_2.a(this, PlayerEvent.AudioPlaybackQualityChanged::class, f0_2.a, Event::class, PlayerEvent::class)
            b_2.a(this, PlayerEvent.CastAvailable::class, a1_2.a, Event::class, PlayerEvent::class)
            b_2.a(this, PlayerEvent.CastPaused::class, b1_2.a, Event::class, PlayerEvent::class)
            b_2.a(this, PlayerEvent.CastPlaybackFinished::class, d1_2.a, Event::class, PlayerEvent::class)
            b_2.a(this, PlayerEvent.CastPlaying::class, e1_2.a, Event::class, PlayerEvent::class)
            b_2.a(this, PlayerEvent.CastStarted::class, g1_2.a, Event::class, PlayerEvent::class)
            b_2.a(this, PlayerEvent.CastStart::class, f1_2.a, Event::class, PlayerEvent::class)
            b_2.a(this, PlayerEvent.CastStopped::class, h1_2.a, Event::class, PlayerEvent::class)
            b_2.a(this, PlayerEvent.CastTimeUpdated::class, i1_2.a, Event::class, PlayerEvent::class)
            b_2.a(this, PlayerEvent.CastWaitingForDevice::class, j1.a, Event::class, PlayerEvent::class)
            b_2.a(this, PlayerEvent.CueEnter::class, s1_2.a, Event::class, PlayerEvent::class)
            b_2.a(this, PlayerEvent.CueExit::class, v1_2.a, Event::class, PlayerEvent::class)
            b_2.a(this, PlayerEvent.Destroy::class, m2_2.a, Event::class, PlayerEvent::class)
            b_2.a(this, PlayerEvent.DroppedVideoFrames::class, u2.a, Event::class, PlayerEvent::class)
            b_2.a(this, PlayerEvent.DvrWindowExceeded::class, w2_2.a, Event::class, PlayerEvent::class)
            b_2.a(this, PlayerEvent.Error::class, n4_2.a, Event::class, PlayerEvent::class)
            b_2.a(this, PlayerEvent.Warning::class, o4_2.a, Event::class, PlayerEvent::class)
            b_2.a(this, PlayerEvent.FullscreenEnabled::class, a3_2.a, Event::class, PlayerEvent::class)
            b_2.a(this, PlayerEvent.FullscreenDisabled::class, z2_2.a, Event::class, PlayerEvent::class)
            b_2.a(this, PlayerEvent.FullscreenEnter::class, b3_2.a, Event::class, PlayerEvent::class)
            b_2.a(this, PlayerEvent.FullscreenExit::class, c3_2.a, Event::class, PlayerEvent::class)
            b_2.a(this, PlayerEvent.Impression::class, g3_2.a, Event::class, PlayerEvent::class)
            b_2.a(this, PlayerEvent.LicenseValidated::class, j3_2.a, Event::class, PlayerEvent::class)
            b_2.a(this, PlayerEvent.Metadata::class, t3_2.a, Event::class, PlayerEvent::class)
            b_2.a(this, PlayerEvent.Muted::class, z3_2.a, Event::class, PlayerEvent::class)
            b_2.a(this, PlayerEvent.PictureInPictureAvailabilityChanged::class, f4_2.a, Event::class, PlayerEvent::class)
            b_2.a(this, PlayerEvent.PictureInPictureEnter::class, g4_2.a, Event::class, PlayerEvent::class)
            b_2.a(this, PlayerEvent.PictureInPictureExit::class, h4_2.a, Event::class, PlayerEvent::class)
            b_2.a(this, PlayerEvent.PlaybackFinished::class, k4_2.a, Event::class, PlayerEvent::class)
            b_2.a(this, PlayerEvent.Active::class, a_2.a, Event::class, PlayerEvent::class)
            b_2.a(this, PlayerEvent.Inactive::class, h3_2.a, Event::class, PlayerEvent::class)
            b_2.a(this, PlayerEvent.SourceAdded::class, h5_2.a, Event::class, PlayerEvent::class)
            b_2.a(this, PlayerEvent.SourceRemoved::class, q5_2.a, Event::class, PlayerEvent::class)
            b_2.a(this, PlayerEvent.Play::class, i4_2.a, Event::class, PlayerEvent::class)
            b_2.a(this, PlayerEvent.Playing::class, q4_2.a, Event::class, PlayerEvent::class)
            b_2.a(this, PlayerEvent.Paused::class, e4_2.a, Event::class, PlayerEvent::class)
            b_2.a(this, PlayerEvent.PlaylistTransition::class, r4_2.a, Event::class, PlayerEvent::class)
            b_2.a(this, PlayerEvent.Ready::class, u4_2.a, Event::class, PlayerEvent::class)
            b_2.a(this, PlayerEvent.RenderFirstFrame::class, x4_2.a, Event::class, PlayerEvent::class)
            b_2.a(this, PlayerEvent.Seek::class, e5_2.a, Event::class, PlayerEvent::class)
            b_2.a(this, PlayerEvent.Seeked::class, f5_2.a, Event::class, PlayerEvent::class)
            b_2.a(this, PlayerEvent.StallEnded::class, t5_2.a, Event::class, PlayerEvent::class)
            b_2.a(this, PlayerEvent.StallStarted::class, u5_2.a, Event::class, PlayerEvent::class)
            b_2.a(this, PlayerEvent.TimeChanged::class, m6_2.a, Event::class, PlayerEvent::class)
            b_2.a(this, PlayerEvent.TimeShift::class, n6.a, Event::class, PlayerEvent::class)
            b_2.a(this, PlayerEvent.TimeShifted::class, o6_2.a, Event::class, PlayerEvent::class)
            b_2.a(this, PlayerEvent.Unmuted::class, t6_2.a, Event::class, PlayerEvent::class)
            b_2.a(this, PlayerEvent.VideoPlaybackQualityChanged::class, a7_2.a, Event::class, PlayerEvent::class)
            b_2.a(this, PlayerEvent.VideoSizeChanged::class, g7_2.a, Event::class, PlayerEvent::class)
            b_2.a(this, PlayerEvent.VrStereoChanged::class, k7_2.a, Event::class, PlayerEvent::class)
            b_2.a(this, PlayerEvent.VrViewingDirectionChanged::class, m7_2.a, Event::class, PlayerEvent::class)
            b_2.a(this, PlayerEvent.VrViewingDirectionChange::class, l7_2.a, Event::class, PlayerEvent::class)
            b_2.a(this, PlayerEvent.ScalingModeChanged::class, y4_2.a, Event::class, PlayerEvent::class)
            b_2.a(this, SourceEvent.AudioAdded::class, c0_2.a, Event::class, SourceEvent::class)
            b_2.a(this, SourceEvent.AudioTrackAdded::class, m0_2.a, Event::class, SourceEvent::class)
            b_2.a(this, SourceEvent.AudioTrackChanged::class, n0_2.a, Event::class, SourceEvent::class)
            b_2.a(this, SourceEvent.AudioChanged::class, d0_2.a, Event::class, SourceEvent::class)
            b_2.a(this, SourceEvent.AudioTracksChanged::class, r0_2.a, Event::class, SourceEvent::class)
            b_2.a(this, SourceEvent.AudioDownloadQualityChanged::class, e0_2.a, Event::class, SourceEvent::class)
            b_2.a(this, SourceEvent.AudioQualityChanged::class, i0_2.a, Event::class, SourceEvent::class)
            b_2.a(this, SourceEvent.AudioQualityAdded::class, h0_2.a, Event::class, SourceEvent::class)
            b_2.a(this, SourceEvent.AudioQualityRemoved::class, j0.a, Event::class, SourceEvent::class)
            b_2.a(this, SourceEvent.AudioQualitiesChanged::class, g0_2.a, Event::class, SourceEvent::class)
            b_2.a(this, SourceEvent.AudioRemoved::class, l0_2.a, Event::class, SourceEvent::class)
            b_2.a(this, SourceEvent.AudioTrackRemoved::class, o0_2.a, Event::class, SourceEvent::class)
            b_2.a(this, SourceEvent.DownloadFinished::class, o2_2.a, Event::class, SourceEvent::class)
            b_2.a(this, SourceEvent.DrmDataParsed::class, s2_2.a, Event::class, SourceEvent::class)
            b_2.a(this, SourceEvent.DurationChanged::class, v2.a, Event::class, SourceEvent::class)
            b_2.a(this, SourceEvent.Error::class, n5_2.a, Event::class, SourceEvent::class)
            b_2.a(this, SourceEvent.Warning::class, o5_2.a, Event::class, SourceEvent::class)
            b_2.a(this, SourceEvent.Load::class, o3_2.a, Event::class, SourceEvent::class)
            b_2.a(this, SourceEvent.Loaded::class, p3_2.a, Event::class, SourceEvent::class)
            b_2.a(this, SourceEvent.Unloaded::class, s6_2.a, Event::class, SourceEvent::class)
            b_2.a(this, SourceEvent.MetadataParsed::class, u3_2.a, Event::class, SourceEvent::class)
            b_2.a(this, SourceEvent.SubtitleTrackAdded::class, z5_2.a, Event::class, SourceEvent::class)
            b_2.a(this, SourceEvent.SubtitleAdded::class, w5_2.a, Event::class, SourceEvent::class)
            b_2.a(this, SourceEvent.SubtitleTrackChanged::class, a6_2.a, Event::class, SourceEvent::class)
            b_2.a(this, SourceEvent.SubtitleChanged::class, x5_2.a, Event::class, SourceEvent::class)
            b_2.a(this, SourceEvent.SubtitleTrackRemoved::class, b6_2.a, Event::class, SourceEvent::class)
            b_2.a(this, SourceEvent.SubtitleRemoved::class, y5_2.a, Event::class, SourceEvent::class)
            b_2.a(this, SourceEvent.SubtitleTracksChanged::class, e6_2.a, Event::class, SourceEvent::class)
            b_2.a(this, SourceEvent.VideoDownloadQualityChanged::class, z6_2.a, Event::class, SourceEvent::class)
            b_2.a(this, SourceEvent.VideoQualityChanged::class, d7_2.a, Event::class, SourceEvent::class)
            b_2.a(this, SourceEvent.VideoQualityAdded::class, c7_2.a, Event::class, SourceEvent::class)
            b_2.a(this, SourceEvent.VideoQualityRemoved::class, e7_2.a, Event::class, SourceEvent::class)
            b_2.a(this, SourceEvent.VideoQualitiesChanged::class, b7_2.a, Event::class, SourceEvent::class)
        }
        json.b()
        json.a()
        json.c()
    }

}
