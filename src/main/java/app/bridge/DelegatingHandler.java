/*
 * Adapts one object to many callback and factory interfaces: each instance wraps a single delegate
 * and an integer kind, and each interface method casts the delegate to the type it expects and
 * forwards to it. Methods with several behaviours switch on kind, so the kind given at
 * construction must match the delegate's runtime type and the methods later called, or a
 * ClassCastException follows. The int-only constructor builds its own delegate for some kinds,
 * while kind 21 starts empty and is filled by a later call to d. The task-completion methods share
 * one lock-guarded rule in which the first completion wins.
 */
package app.bridge;

import deferred.LoginClickAction;
import actions.Output;

import adlog.AdLog;

import adsruntime.AdsRuntime;

import anim.RendererHelper;

import apikeys.ClientKey;

import base.BaseClient;
import base.ParcelableRequest;

import app.cache.CacheEventListener;
import cache.CacheStatsTracker;

import cast.CastMediaClient;
import cast.RemoteClientCallback;
import cast.SessionListener;

import castmedia.BackPressedAction;
import castmedia.ImageCallback;

import util.Preconditions2;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Base64;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.exoplayer.dash.DashManifestStaleException;
import com.bitmovin.media3.exoplayer.dash.DashMediaSource;
import com.bitmovin.media3.exoplayer.text.DelegatingSubtitleDecoder;
import com.bitmovin.media3.exoplayer.text.SubtitleDecoderFactory;
import com.bitmovin.media3.exoplayer.upstream.LoaderErrorThrower;
import com.bitmovin.media3.extractor.text.DefaultSubtitleParserFactory;
import com.bitmovin.media3.extractor.text.SubtitleDecoder;
import com.bitmovin.media3.extractor.text.SubtitleParser;
import com.bitmovin.media3.extractor.text.cea.Cea608Decoder;
import com.bitmovin.media3.extractor.text.cea.Cea708Decoder;
import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;
import com.facebook.react.uimanager.events.m_2;
import com.facebook.react.uimanager.events.n_2;
import com.facebook.react.uimanager.o0_2;
import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;
import com.google.android.gms.internal.ads.gw0;
import com.google.android.gms.internal.ads.pf0;
import com.google.android.gms.internal.ads.rh_2;
import com.google.android.gms.internal.ads.vc_2;
import com.google.android.gms.internal.ads.wo_2;
import com.google.android.gms.internal.ads.x71;

import deferred.DeferredTarget;
import deferred.PendingAction;

import fbads.NativeAdHolder;

import app.model.parcel.AdsSettings;

import media.gif.FrameCache;
import media.gif.GifFrameRenderer;
import media.gif.RendererFactory;

import images.ImageSource;

import images.BitmapListener;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import app.parsing.CacheKey;

import loaders.AssetFetcherFactory;
import loaders.AssetLoader;
import loaders.Loader;
import loaders.LoaderFactory;
import loaders.PreConversationRegularBinding;
import loaders.ResourceIdLoader;
import loaders.UriFetcherFactory;
import loaders.UriFetcherLoader;

import mediation.NativeListener;

import parcelutil.ParcelUtil;

import ads.nonce.UrlPingThread;

import playback.FrameCallback;

import q6.CloseableReference;

import remote.RemoteApi;
import remote.RemoteClient;
import remote.RemoteServiceProxy;

import signals.SignalGenerator;
import signals.SignalWebView;

import taskimpl.SimpleTask;

import tasks.TaskSource;

import text.StringConcat;

import urls.UrlHandler;

import utils.Utils;

public final class DelegatingHandler implements LoaderErrorThrower, SubtitleDecoderFactory, LoaderFactory, AssetFetcherFactory, UriFetcherFactory, RendererFactory, FrameCache, CacheEventListener, FrameCallback, com.facebook.react.uimanager.events.d, MediaViewListener, UrlHandler, x71, ImageCallback, BitmapListener {
   /**
    * Picks the branch taken in the constructor and in setBitmap, d, createLoader and the task
    * methods; it is fixed for the life of the instance.
    */
   public final int kind;
   /**
    * Its runtime type must suit every method called on this instance, since each one casts it
    * unchecked; it is not final because d replaces it for kind 21.
    */
   public Object delegate;

   public DelegatingHandler(Object delegate, int kind) {
      this.kind = kind;
      this.delegate = delegate;
   }

   /**
    * Kind 27 marks a cast media client delegate, the one that runCallbacks and dispatchArray read.
    */
   public DelegatingHandler(CastMediaClient client) {
      this.kind = 27;
      this.delegate = client;
   }

   public DelegatingHandler(int kind) {
      this.kind = kind;
      // Kinds 19 and 21 leave delegate null; kind 0 and other unlisted kinds get a
      // ConversationBinding, which the kind-0 branches of the task methods expect.
      switch (kind) {
         case 2:
            this.delegate = new DefaultSubtitleParserFactory();
            break;
         case 8:
            char[] charTable = Utils.charTable;
            // Zero initial capacity; the deque grows on demand.
            this.delegate = new ArrayDeque<>(0);
            break;
         case 9:
            this.delegate = new ArrayList<>();
            break;
         case 15:
            this.delegate = new SimpleTask();
            break;
         case 19:
         case 21:
            break;
         default:
            this.delegate = new ConversationBinding();
            break;
      }
   }

   /**
    * Accepts only the shape data:image...;base64,<payload>, e.g. "data:image/png;base64,AAAA"
    * splits into header "data:image/png;base64" and payload "AAAA"; any other shape throws
    * IllegalArgumentException, and the decoded bytes are not checked to be an image.
    */
   public static ByteArrayInputStream decodeBase64DataUrl(String input) {
      if (!input.startsWith("data:image")) {
         throw new IllegalArgumentException("Not a valid image data URL.");
      }
      // Splits at the first comma, so any later commas stay in the payload handed to the decoder.
      int comma = input.indexOf(44);
      if (comma == -1) {
         throw new IllegalArgumentException("Missing comma in data URL.");
      }
      String header = input.substring(0, comma);
      if (!header.endsWith(";base64")) {
         throw new IllegalArgumentException("Not a base64 image data URL.");
      }
      String encoded = input.substring(comma + 1);
      // Flag 0 is Base64.DEFAULT; malformed base64 makes the platform decoder throw
      // IllegalArgumentException as well.
      byte[] decoded = Base64.decode(encoded, 0);
      return new ByteArrayInputStream(decoded);
   }



   @Override
public void setBitmap(Bitmap bitmap) {
        // Kind 25 reframes the bitmap to 16:9 before passing it on; other kinds treat the delegate
        // as the expanded controller activity and swap its placeholder for the image view.
        switch (this.kind) {
         case 25: {
            Output output = BackPressedAction.output;
            Bitmap scaledBitmap = null;

            // A null bitmap skips reframing and null is forwarded as the image.
            if (bitmap != null) {
               int originalWidth = bitmap.getWidth();
               int originalHeight = bitmap.getHeight();

               // Height for a 16:9 frame of the same width
               int newHeight = (int) (9.0F * originalWidth / 16.0F + 0.5F);

               // Centres the original vertically: for 1280x960, newHeight is 720 and dy is -120,
               // so 120 rows are cut off top and bottom; for 1280x600, dy is 60 and the result has
               // 60-row empty bands.
               float dy = (newHeight - originalHeight) / 2f;
               RectF dstRect = new RectF(0, dy, originalWidth, originalHeight + dy);

               // getConfig can return null, and createBitmap needs a config, so ARGB_8888 is used
               // in that case.
               Bitmap.Config config = bitmap.getConfig();
               if (config == null) {
                  config = Bitmap.Config.ARGB_8888;
               }
               scaledBitmap = Bitmap.createBitmap(originalWidth, newHeight, config);

               Canvas canvas = new Canvas(scaledBitmap);
               // A null source rect draws the whole bitmap into dstRect, which keeps the original
               // size, so only the placement changes.
               canvas.drawBitmap(bitmap, null, dstRect, null);
            }
            ((BackPressedAction) this.delegate).setImage(scaledBitmap, 0);
            break;
         }

         default:
            // A null bitmap leaves both views untouched.
            if (bitmap != null) {
               View placeHolderImageView = ((ExpandedControllerActivity) this.delegate).A0;
               if (placeHolderImageView != null) {
                  placeHolderImageView.setVisibility(View.GONE);
               }

               ImageView bookImageView = ((ExpandedControllerActivity) this.delegate).z0_2;
               if (bookImageView != null) {
                  bookImageView.setVisibility(View.VISIBLE);
                  ((ExpandedControllerActivity) this.delegate).z0_2.setImageBitmap(bitmap);
               }
            }
            break;
      }
   }


   @Override
   public boolean F(int targetTag, String topLevelType) {
      final n_2 temp = (n_2) this.delegate;

      // The type check comes first, so an event of another type never scans the pointer list.
      if (!topLevelType.equals(temp.b)) {
         return false;
      }

      boolean isPointerEvent = false;

      switch (topLevelType) {
         case "topPointerDown":
         case "topPointerMove":
         case "topPointerOver":
         case "topPointerUp":
         case "topPointerCancel":
         case "topPointerOut":
            isPointerEvent = true;
      }

      // Types outside the pointer cases keep isPointerEvent false and fall to the view-tag
      // comparison.
      boolean found = false;

      if (isPointerEvent) {
         m_2 pointerHelper = temp.e;

         for (o0_2 pointer : (List<o0_2>) pointerHelper.f.get(pointerHelper.b)) {
            if (pointer.a == targetTag) {
               found = true;
               break;
            }
         }
      }
      else {
         found = (temp.getViewTag() == targetTag);
      }

      return found;
   }

   @Override
   public CloseableReference getFrame(int frameNumber) {
      return null;
   }

   @Override
   public boolean supportsFormat(Format format) {
      String mime = format.j0;
      return ((DefaultSubtitleParserFactory) this.delegate).a(format)
              || Objects.equals(mime, "application/cea-608")
              || Objects.equals(mime, "application/x-mp4-cea-608")
              || Objects.equals(mime, "application/cea-708");
   }

   @Override
   public void accept(Object intent, Object o1) throws RemoteException {
      BaseClient cc = (RemoteClient) intent;
      TaskSource result = (TaskSource) o1;


      final ClientKey connection = RemoteApi.clientKey;

      final vc_2 pointer = (RemoteServiceProxy) cc.getService();

      final ParcelableRequest request = (ParcelableRequest) this.delegate;

      Parcel payload = Parcel.obtain();
      // The interface token goes first so the receiver can check the descriptor before reading
      // anything else.
      payload.writeInterfaceToken(pointer.X);

      int flags = ParcelUtil.flags;


      // A presence marker precedes the body: 0 for a null request, 1 followed by the request's
      // fields.
      if (request == null) {
         payload.writeInt(0);
      }
      else {
         payload.writeInt(1);
         request.writeToParcel(payload, 0);
      }
      try {
         // Flag 1 is IBinder.FLAG_ONEWAY, which is why no reply parcel is passed; a
         // RemoteException from transact propagates and the task is then never completed.
         pointer.y.transact(1, payload, null, 1);
      }
      finally {
         // Recycled in finally so the pooled parcel is returned even when transact throws.
         payload.recycle();
      }

      // Finish task.
      result.setResult(null);
   }

   @Override
   public SubtitleDecoder createDecoder(Format format) {
      String mime = format.j0;
      // A null MIME type skips the caption cases but can still be accepted by the parser factory.
      if (mime != null) {
         switch (mime) {
            case "application/x-mp4-cea-608":
            case "application/cea-608":
               return new Cea608Decoder(mime, format.B0);
            case "application/cea-708":
               return new Cea708Decoder(format.B0, format.l0);
               default:
         }
      }
      if (((DefaultSubtitleParserFactory) this.delegate).a(format)) {
         SubtitleParser parser = ((DefaultSubtitleParserFactory) this.delegate).b(format);
         return new DelegatingSubtitleDecoder(
                 parser.getClass().getSimpleName() + "Decoder", parser);
      }
      // Reached only for formats on which supportsFormat returns false.
      throw new IllegalArgumentException(
              StringConcat.ofString("Attempted to create decoder for unsupported MIME type: ", mime));
   }

   @Override
   public void maybeThrowError() throws IOException {
      ((DashMediaSource) this.delegate).z0.maybeThrowError();
      DashManifestStaleException deferredPlaylistUpdateException =
              ((DashMediaSource) this.delegate).B0;
      if (deferredPlaylistUpdateException != null) {
         throw deferredPlaylistUpdateException;
      }
   }

   @Override
   public void d(Object o) {
      switch (this.kind) {
         case 21:
            this.delegate = o;
            break;
         default:
            SignalWebView webView = (SignalWebView) o;
            AdLog.log("Initialized webview successfully for SDKCore.");
            // With the flag off, only the log line happens and initialized stays false.
            if ((Boolean) AdsSettings.current.flags.read(rh_2.K8)) {
               pf0 adSink =
                       ((SignalGenerator) this.delegate).eventSink;
               com.bumptech.glide.d.I0(adSink, "sgs",
                       new Pair<>("se", "query_g"),
                       new Pair<>("ad_format", "BANNER"),
                       new Pair<>("rtype", Integer.toString(6)),
                       new Pair<>("scar", "true"),
                       new Pair<>("sgi_rn", Integer.toString(
                               ((SignalGenerator) this.delegate).retryCount.get())));
               ((SignalGenerator) this.delegate).initialized.set(true);
            }
            break;
      }
   }

   @Override
   public void onEntryAdded(CacheKey bitmapData) {
      ((CacheStatsTracker) this.delegate).getClass();
   }

   @Override
   public void onEntryRemoved(CacheKey value) {
      ((CacheStatsTracker) this.delegate).getClass();
   }

   @Override
   public void onEntryEvicted(CacheKey value) {
      ((CacheStatsTracker) this.delegate).getClass();
   }

   @Override
   public void onFrameDrawn() {
      // no op
   }

   /**
    * Publishes the target on the delegate first so each pending action run next can read it, then
    * runs the actions in insertion order, empties the queue and resets the state to null.
    */
   public void notifyListeners(DeferredTarget result) {

      ((LoginClickAction) this.delegate).target = result;

      // Actions must not add to or remove from this list while the loop runs, since the LinkedList
      // iterator would throw ConcurrentModificationException.
      for (final PendingAction listener : (LinkedList<PendingAction>) ((LoginClickAction) this.delegate).pendingActions) {
         Object current = ((LoginClickAction) this.delegate).target;
         listener.execute();
      }
      ((LinkedList) ((LoginClickAction) this.delegate).pendingActions).clear();
      ((LoginClickAction) this.delegate).state = null;
   }

   /**
    * Throwing form of tryCancel: IllegalStateException when the task already ended by result,
    * error or an earlier cancel.
    */
   public void cancelTask() {
      switch (this.kind) {
         default:
            if (!this.tryCancel()) {
               throw new IllegalStateException("Cannot cancel a completed task.");
            }
            break;
      }
   }

   @Override
   public boolean startDownload(String url) {
      new UrlPingThread(url, 1).start();
      return true;
   }

   /**
    * Both branches call trySetException, which picks the task type by kind itself; a call after
    * completion throws IllegalStateException.
    */
   public void setException(Exception e) {
      switch (this.kind) {
         case 0:
            if (!trySetException(e)) {
               throw new IllegalStateException("Cannot set the error on a completed task.");
            }
            break;
         default:
            if (!trySetException(e)) {
               throw new IllegalStateException("Cannot set the error on a completed task.");
            }
            break;
      }
   }

   /**
    * Same rule as setException: the first completion wins and every later call throws.
    */
   public void setResult(Object result) {
      switch (this.kind) {
         case 0:
            if (!trySetResult(result)) {
               throw new IllegalStateException("Cannot set the result of a completed task.");
            }
            break;
         default:
            if (!trySetResult(result)) {
               throw new IllegalStateException("Cannot set the result of a completed task.");
            }
            break;
      }
   }

   @Override
   public void m(Throwable t) {
      AdsRuntime.instance.errorReporter.report(
              "SignalGeneratorImpl.initializeWebViewForSignalCollection", t);
      com.bumptech.glide.d.I0(((SignalGenerator) this.delegate).eventSink,
              "sgf", new Pair<>("sgf_reason",
                      t.getMessage()), new Pair<>("se", "query_g"),
              new Pair<>("ad_format", "BANNER"),
              new Pair<>("rtype",
                      Integer.toString(6)),
              new Pair<>("scar", "true"),
              new Pair<>("sgi_rn", Integer.toString(
                      ((SignalGenerator) this.delegate).retryCount.get())));
      AdLog.reportError(
              "Failed to initialize webview for loading SDKCore. ", t);
      // Retries only while the flag is on and d has not marked success; retryCount rises on each
      // such failure, so with an L8 limit of 3 the counts 0, 1 and 2 retry and the fourth failure,
      // reading 3, stops.
      if (((Boolean) AdsSettings.current.flags.read(rh_2.K8))
              && !((SignalGenerator) this.delegate).initialized.get()) {
         if (((SignalGenerator) this.delegate).retryCount.getAndIncrement()
                 < ((Integer) AdsSettings.current.flags.read(rh_2.L8)).intValue()) {
            ((SignalGenerator) this.delegate).initializeWebView();
         }
      }
   }

   @Override
   public com.bumptech.glide.load.data.k_2 createAssetFetcher(AssetManager assetManager, String assetPath) {
      return new com.bumptech.glide.load.data.k_2(0, assetManager, assetPath);
   }

   @Override
   public com.bumptech.glide.load.data.e_2 createFetcher(Uri uri) {
      return new com.bumptech.glide.load.data.o_2((ContentResolver) this.delegate, uri);
   }

   /**
    * Under the task lock, marks the task complete and canceled, wakes threads waiting on the lock
    * and notifies listeners; returns false and changes nothing when the task is already complete.
    * Kind 0 expects a ConversationBinding delegate, other kinds a SimpleTask.
    */
   public boolean tryCancel() {
      boolean cancelled = false;

      switch (this.kind) {
         case 0: {
            ConversationBinding task = (ConversationBinding) this.delegate;
            synchronized (task.lock) {
               if (!task.complete) {
                  task.complete = true;
                  task.canceled = true;
                  // Waiters woken here can run only after this synchronized block exits and
                  // releases the lock.
                  task.lock.notifyAll();
                  task.notifyListeners();
                  cancelled = true;
               }
               return cancelled;
            }
         }
         default: {
            SimpleTask task = (SimpleTask) this.delegate;
            synchronized (task.lock) {
               if (!task.complete) {
                  task.complete = true;
                  task.canceled = true;
                  task.lock.notifyAll();
                  task.notifyListeners();
                  cancelled = true;
               }
               return cancelled;
            }
         }
      }
   }

   @Override
   public void onComplete(MediaView mediaView) {
      if (((NativeAdHolder) this.delegate).adapter.mNativeListener != null) {
         NativeListener listener = ((NativeAdHolder) this.delegate).adapter.mNativeListener;
         FacebookAdapter adapter = ((NativeAdHolder) this.delegate).adapter;
         gw0 gw = (gw0) listener;
         gw.getClass();
         // Checks the main thread before the remote call is made.
         Preconditions2.checkMainThread("#008 Must be called on the main UI thread.");
         AdLog.log("Adapter called onVideoEnd.");
         try {
            ((wo_2) gw.y).x();
         } catch (RemoteException e) {
            AdLog.logError("#007 Could not call remote method.", e);
         }
      }
   }

   @Override
   public void onFullscreenBackground(MediaView mediaView) {
   }

   @Override
   public void onFullscreenForeground(MediaView mediaView) {
   }

   @Override
   public void onPause(MediaView mediaView) {
   }

   @Override
   public void onPlay(MediaView mediaView) {
   }

   @Override
   public void onEnterFullscreen(MediaView mediaView) {
   }

   @Override
   public void onExitFullscreen(MediaView mediaView) {
   }

   @Override
   public Loader createLoader(PreConversationRegularBinding multiFactory) {
      switch (this.kind) {
         case 4:
            return new AssetLoader((AssetManager) this.delegate, this);
         case 6:
            return new ResourceIdLoader((Resources) this.delegate,
                    multiFactory.build(Uri.class, AssetFileDescriptor.class));
         default:
            return new UriFetcherLoader(this);
      }
   }

   @Override
   public void onVolumeChange(MediaView mediaView, float v) {
   }

   /**
    * Same lock and completion rule as tryCancel, storing the exception instead of marking
    * canceled; returns true only for the call that completes the task.
    */
   public boolean trySetException(Exception e) {
      boolean set = true;

      switch (this.kind) {
         case 0: {
            ConversationBinding task = (ConversationBinding) this.delegate;
            synchronized (task.lock) {
               if (task.complete) {
                  set = false;
               } else {
                  task.complete = true;
                  task.error = e;
                  task.lock.notifyAll();
                  task.notifyListeners();
               }
               return set;
            }
         }
         default: {
            SimpleTask task = (SimpleTask) this.delegate;
            synchronized (task.lock) {
               if (task.complete) {
                  set = false;
               } else {
                  task.complete = true;
                  task.error = e;
                  task.lock.notifyAll();
                  task.notifyListeners();
               }
               return set;
            }
         }
      }
   }

   /**
    * Unlike the other try methods, locking is left to the task object's own trySetResult.
    */
   public boolean trySetResult(Object result) {
      switch (this.kind) {
         case 0:
            return ((ConversationBinding) this.delegate).trySetResult(result);
         default:
            return ((SimpleTask) this.delegate).trySetResult(result);
      }
   }

   /**
    * Listeners get onUpdate before callbacks get onSessionStarted; copy-on-write lists iterate
    * over a snapshot, so adding or removing during dispatch does not disturb either loop.
    */
   public void runCallbacks() {
      for (SessionListener sessionManagerListener : (CopyOnWriteArrayList<SessionListener>) ((CastMediaClient) this.delegate).listeners) {
         sessionManagerListener.onUpdate();
      }

      for (RemoteClientCallback callback : (CopyOnWriteArrayList<RemoteClientCallback>) ((CastMediaClient) this.delegate).callbacks) {
         callback.onSessionStarted();
      }
   }

   public void dispatchArray(int[] ints) {
      // Every callback receives the same array instance.
      for (RemoteClientCallback callback : (CopyOnWriteArrayList<RemoteClientCallback>) ((CastMediaClient) this.delegate).callbacks) {
         callback.onItemsInserted(ints);
      }
   }

   @Override
   public GifFrameRenderer createRenderer(ImageSource scaledAnimatedImage, Rect frameBounds) {
      AnimatedFactoryV2Impl n = (AnimatedFactoryV2Impl) this.delegate;
      // Create the shared helper lazily on the factory
      if (n.g == null) {
         n.g = new RendererHelper(23);
      }

      return new GifFrameRenderer(
              n.g,
              scaledAnimatedImage,
              frameBounds,
              n.d);
   }
}
