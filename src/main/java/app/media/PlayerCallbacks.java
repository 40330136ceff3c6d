/*
 * A single stateless class that serves several unrelated callback interfaces. It builds a
 * DefaultHlsPlaylistTracker for HLS. It supplies a DRM and falls back to a dummy when needed. It
 * sets up the Sentry reporting options and runs a dispatcher under a scope lock. Its text,
 * metadata and accept callbacks do nothing with their input.
 */
package app.media;

import ag.c1;

import android.media.UnsupportedSchemeException;

import app.core3.MultiHelper;
import app.jobs.CallbackDispatcher;
import app.reporting.CommentTextAction;
import app.reporting.ReportingSetup;

import com.bitmovin.media3.common.Metadata;
import com.bitmovin.media3.common.text.CueGroup;
import com.bitmovin.media3.common.util.Log;
import com.bitmovin.media3.exoplayer.drm.DummyExoMediaDrm;
import com.bitmovin.media3.exoplayer.drm.ExoMediaDrm;
import com.bitmovin.media3.exoplayer.drm.FrameworkMediaDrm;
import com.bitmovin.media3.exoplayer.drm.UnsupportedDrmException;
import com.bitmovin.media3.exoplayer.hls.HlsDataSourceFactory;
import com.bitmovin.media3.exoplayer.hls.playlist.DefaultHlsPlaylistTracker;
import com.bitmovin.media3.exoplayer.hls.playlist.HlsPlaylistParserFactory;
import com.bitmovin.media3.exoplayer.hls.playlist.HlsPlaylistTracker;
import com.bitmovin.media3.exoplayer.metadata.MetadataOutput;
import com.bitmovin.media3.exoplayer.offline.DownloadHelper;
import com.bitmovin.media3.exoplayer.text.TextOutput;
import com.bitmovin.media3.exoplayer.trackselection.DefaultTrackSelector;
import com.bitmovin.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

import io.sentry.SentryOptions;
import io.sentry.a2_2;
import io.sentry.g2_2;
import io.sentry.l0_2;
import io.sentry.z1_2;

import java.util.UUID;

public final class PlayerCallbacks implements TextOutput, MetadataOutput, io.sentry.util.a_2, a2_2, g2_2, ExoMediaDrm.Provider, HlsPlaylistTracker.Factory {
   @Override
   public void onMetadata(Metadata metadata) {
      // Only a static field is read, and the metadata itself is not used.
      DefaultTrackSelector.Parameters parameters = DownloadHelper.n;
   }

   @Override
   public HlsPlaylistTracker createTracker(HlsDataSourceFactory dataSourceFactory, LoadErrorHandlingPolicy loadErrorHandlingPolicy, HlsPlaylistParserFactory playlistParserFactory) {
      // Each call builds a new tracker from the three given factories and policy.
      return new DefaultHlsPlaylistTracker(dataSourceFactory, loadErrorHandlingPolicy, playlistParserFactory);
   }

   @Override
   public void accept(Object value) {
   }

   @Override
   public ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
      // Falls back to a dummy DRM when the framework DRM cannot be created.
      try {
         try {
            // Both the scheme error and any other exception are wrapped as
            // UnsupportedDrmException, so the outer handler deals with all of them. For a uuid the
            // device does not support, the method logs a line and returns a DummyExoMediaDrm
            // instead of throwing.
            return new FrameworkMediaDrm(uuid);
         }
         catch(UnsupportedSchemeException unsupportedException) {
            throw new UnsupportedDrmException(unsupportedException);
         }
         catch(Exception exception) {
            throw new UnsupportedDrmException(exception);
         }
      }
      catch(UnsupportedDrmException e) {
         Log.c("FrameworkMediaDrm", "Failed to instantiate a FrameworkMediaDrm for uuid: " + uuid + ".");
         return new DummyExoMediaDrm();
      }
   }

   @Override
   public void h(SentryOptions options) {
      ReportingSetup reportingSetup = ReportingSetup.INSTANCE;
      c1.u(options, "it");
      options.setDsn("https://PUBLIC_KEY@o0.ingest.us.sentry.io/PROJECT_ID");
      options.setEnvironment("release");
      options.setDist("37");
      options.setRelease("1.22.7");
      options.addEventProcessor(new CommentTextAction());
   }

   @Override
   public void q(l0_2 scope) {
      CallbackDispatcher scopeAction = new CallbackDispatcher(scope, 13);
      // The scope must be a z1_2, or the cast throws ClassCastException.
      z1_2 scopeImpl = ((z1_2)scope);

      // Both steps run while holding the lock on scopeImpl.o, so they cannot interleave with other
      // code that locks the same object.
      synchronized(scopeImpl.o) {
         scopeAction.b(scopeImpl.r);
         new MultiHelper(scopeImpl.r);
         return;
      }
   }

   @Override
   public void onCues(CueGroup cueGroup) {
      DefaultTrackSelector.Parameters parameters = DownloadHelper.n;
   }
}
