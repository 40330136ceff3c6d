/*
 * Wraps one object in target and, based on the integer kind chosen at construction, acts as one of
 * many unrelated adapters: collator setup, a binary library manifest, copying a stream to a file
 * through a pooled buffer, writing a JSON payload, listener registration, metrics reporting, and
 * forwarding to a task runner, track selection or result sinks. Each interface method casts target
 * to the type it needs, so it only works on an instance built with the matching kind or object;
 * with a different target type the cast throws. The collation setters all configure one
 * RuleBasedCollator, which setLocale replaces. readManifest and writeManifest share one layout.
 */
package app.bridge;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.icu.text.Collator;
import android.icu.text.RuleBasedCollator;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.WindowManager;

import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.facebook.hermes.intl.JSRangeErrorException;
import com.facebook.soloader.u_2;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;
import com.google.android.gms.internal.ads.ba0;
import com.google.android.gms.internal.ads.n01;
import com.google.android.gms.internal.ads.nr_2;
import com.google.android.gms.internal.ads.rh_2;
import com.google.android.gms.internal.ads.s10;
import com.google.android.gms.internal.ads.sk1;
import com.google.android.gms.internal.ads.ui_2;
import com.google.android.gms.internal.ads.vc_2;
import com.google.android.gms.internal.ads.w80;
import com.google.android.gms.internal.ads.x71;
import com.google.android.gms.internal.cast.b0_2;
import com.google.android.gms.internal.measurement.p4_2;
import com.google.android.gms.internal.pal.ka_2;

import io.sentry.y2_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.ExecutorService;

import encode.Encoder;
import encode.LoginClickAction;

import session.CommentTextAction;
import session.SessionConfig;
import session.SessionOptions;

import imaging.BackPressedAction;
import imaging.BitmapCallback;

import loader.AssetFetcher;
import loader.AssetFetcherFactory;
import loader.PreConversationRegularBinding;
import loader.SourceHandle;
import loader.State;
import loader.StreamFetcher;

import collation.CaseFirstOption;
import collation.CollationSettings;
import collation.CollatorLocale;
import collation.LocaleSource;
import collation.Sensitivity;

import track.TrackLogger;
import track.TrackService;
import track.TrackStateKt;

import app.netstate.NetworkStatusProvider;

import app.bridge2.CommentInput;

import app.model.parcel.AdsSettings;
import app.util.VideoUtils;

import adload.AdFormat;
import adload.AdRequest;

import adresult.AdResult;

import adsupport.AdExecutors;
import adsupport.Constants;
import adsupport.Digests;
import adsupport.JsonPayload;

import banner.BannerAd;

import checks.Assertions;

import completion.CompletionSource;

import decoder.ResourceDecoder;

import dispatch.Dispatcher;

import display.DisplayCallback;

import app.parsing.JsonParsers;
import events.Observer;

import media.SelectedTracks;

import metrics.MetricsSession;

import pool.BytePool;

import remote.ApiClient;
import remote.ClientCall;

import runnable.tasks.SessionAction;
import runnable.tasks.TaskRunner;

import selection.IndexedSelection;

import worker.WorkerPool;

public final class TaggedHolder implements DisplayCallback, SourceHandle, AssetFetcherFactory, Encoder, IndexedSelection, CollationSettings, MediaViewListener, JsonPayload, n01, x71, BitmapCallback, SessionAction, ClientCall {
    // Selects which role this instance plays; target is interpreted accordingly.
    public int kind;
    /**
     * Constructors fix its type, for example a ByteBuffer for kind 9, a u_2 array for kind 17, an
     * ExpandedControllerActivity for kind 26 and a Boolean for kind 29; assertThread and setLocale
     * reassign it later.
     */
    public Object target;

    /**
     * The second int is ignored and target starts null, which is the state assertThread needs
     * before its first call binds a thread.
     */
    public TaggedHolder(int kind, int i) {
        this.kind = kind;
        this.target = null;
    }

    public TaggedHolder(ExpandedControllerActivity expandedControllerActivity) {
        this.kind = 26;
        this.target = expandedControllerActivity;
    }

    /**
     * The caller must pair kind with an object of the type the kind's methods cast to.
     */
    public TaggedHolder(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    public TaggedHolder(Boolean bool) {
        this(bool, 29);
    }

    /**
     * The y2_2 receives this holder while target is still null, so it must not read target during
     * its own construction.
     */
    public TaggedHolder(JsonParsers jsonParsers) {
        this.kind = 13;
        this.target = new y2_2(6, this, jsonParsers);
    }

    /**
     * As with kind 13, the Dispatcher is given this holder before target has been assigned.
     */
    public TaggedHolder() {
        this.kind = 1;
        this.target = new Dispatcher(this, 5);
    }

    /**
     * Picks an empty helper by kind: 4 gets an ArrayDeque, 6 a PostButtonThemeAction bound to this
     * holder, 8 a ka_2, 16 a SparseIntArray, 23 a CommentTextAction and every other kind a
     * HashMap.
     */
    public TaggedHolder(int kind) {
        this.kind = kind;
        if (kind != 4) {
            if (kind != 6) {
                if (kind != 8) {
                    if (kind != 16) {
                        if (kind != 23) {
                            this.target = new HashMap();
                            return;
                        }
                        this.target = new CommentTextAction();
                        return;
                    }
                    this.target = new SparseIntArray();
                    return;
                }
                this.target = new ka_2();
                return;
            }
            this.target = new PostButtonThemeAction(this, 5);
            return;
        }
        this.target = new ArrayDeque();
    }

    public TaggedHolder(byte[] bArr, int i) {
        this.kind = 9;
        // The buffer shares bArr, so later writes to the array show through, and reads at or past
        // index i fail. limit returns a Buffer, hence the cast back to ByteBuffer.
        this.target = ((ByteBuffer) ((Buffer) ByteBuffer.wrap(bArr).order(ByteOrder.BIG_ENDIAN)).limit(i));
    }

    public static void loadBanner(Context context, AdRequest adRequest, VideoUtils videoUtils) {
        AdFormat adFormat = AdFormat.BANNER;
        // rh_2 is given the context before the flags are read. When both the ui_2.h value and the
        // V9 flag in the current AdsSettings are true, a CommentInput does the work on the
        // background executor and this returns at once. Otherwise an nr_2 for the banner format
        // runs against videoUtils on the calling thread.
        rh_2.a(context);
        if (((Boolean) ui_2.h.j()).booleanValue() && ((Boolean) AdsSettings.current.flags.read(rh_2.V9)).booleanValue()) {
            AdExecutors.background.execute(new CommentInput(context, adRequest, videoUtils));
            return;
        }
        new nr_2(context, adFormat, adRequest.requestData, null, 0).s(videoUtils);
    }

    /**
     * Expects a version byte of 1, a non-negative count, then two UTF strings per entry. A count
     * of zero gives an empty array. A wrong version or a negative count throws RuntimeException,
     * and a truncated file surfaces as an EOFException from the reads.
     */
    public static final TaggedHolder readManifest(RandomAccessFile randomAccessFile) throws IOException {
        if (randomAccessFile.readByte() == 1) {
            int readInt = randomAccessFile.readInt();
            if (readInt >= 0) {
                u_2[] libraries = new u_2[readInt];
                for (int i = 0; i < readInt; i++) {
                    // The strings are read in the order writeManifest writes x and then y.
                    libraries[i] = new u_2(randomAccessFile.readUTF(), randomAccessFile.readUTF(), 0);
                }
                return new TaggedHolder(libraries, 17);
            }
            throw new RuntimeException("illegal number of shared libraries");
        }
        throw new RuntimeException("wrong dso manifest version");
    }

    /**
     * Uses neither kind nor target; every call builds a new k_2 with first argument 1 for the
     * given asset path.
     */
    @Override
    public final com.bumptech.glide.load.data.k_2 createLoader(AssetManager assetManager, String str) {
        return new com.bumptech.glide.load.data.k_2(1, assetManager, str);
    }

    @Override
    public final State createLoader(PreConversationRegularBinding lorraZoRegularBinding) {
        // Kind 5 needs an AssetManager target and also passes this holder. Kind 6 needs the
        // PostButtonThemeAction that the int constructor makes for kind 6. Any other kind casts
        // target to ka_2, which that constructor supplies for kind 8.
        switch (this.kind) {
            case 5:
                return new AssetFetcher((AssetManager) this.target, this);
            case 6:
                return new StreamFetcher((PostButtonThemeAction) this.target, 1);
            default:
                return new ResourceDecoder((ka_2) this.target);
        }
    }

    /**
     * j is a start time from System.currentTimeMillis, and the elapsed milliseconds are recorded
     * under i; j = 1000 with the clock at 1250 records 250.
     */
    @Override
    public final void e(int i, long j) {
        ((MetricsSession) this.target).reporter.recordLatency(i, System.currentTimeMillis() - j);
    }

    @Override
    public final void unregister() {
    }

    /**
     * Uses the same elapsed-time rule as e, but records a failure that carries str and two null
     * arguments.
     */
    @Override
    public final void f(long j, String str, int i) {
        ((MetricsSession) this.target).reporter.recordFailure(i, System.currentTimeMillis() - j, null, null, str);
    }

    /**
     * Passes the level straight to the TaskRunner held in target.
     */
    @Override
    public final void trimLevel(int i) {
        ((TaskRunner) this.target).trimLevel(i);
    }

    /**
     * The playback callbacks from here through onFullscreenForeground do nothing; of the listener
     * methods, only onComplete reacts.
     */
    @Override
    public final void onPause(MediaView mediaView) {
    }

    @Override
    public final void onPlay(MediaView mediaView) {
    }

    @Override
    public final void onVolumeChange(MediaView mediaView, float f) {
    }

    @Override
    public final void onEnterFullscreen(MediaView mediaView) {
    }

    @Override
    public final void onExitFullscreen(MediaView mediaView) {
    }

    @Override
    public final void onFullscreenBackground(MediaView mediaView) {
    }

    @Override
    public final void onFullscreenForeground(MediaView mediaView) {
    }

    @Override
    public final void onComplete(MediaView mediaView) {
        // The listener may be null, so completion is reported only when one is set.
        if (((BannerAd) this.target).listener != null) {
            ((BannerAd) this.target).listener.notifyComplete();
        }
    }

    @Override
    public final void finalize() throws Throwable {
        // In kinds 0 and 15 the finally block makes super.finalize run even though the try returns
        // early; all other kinds call it directly.
        switch (this.kind) {
            case 0:
                try {
                    if (((ConversationBinding) this.target) != null) {
                        // Reading the static field only forces class initialization.
                        ExecutorService executor = ConversationBinding.executor;
                        return;
                    }
                    return;
                } finally {
                    super.finalize();
                }
            case 15:
                try {
                    if (((WorkerPool) this.target) != null) {
                        ExecutorService executor = WorkerPool.executor;
                        return;
                    }
                    return;
                } finally {
                    super.finalize();
                }
            default:
                super.finalize();
                return;
        }
    }

    @Override
    public final void setDisplay(androidx.core.view.inputmethod.a_2 a_2Var) {
        // Hands the WindowManager's default display to the given object.
        a_2Var.j(((WindowManager) this.target).getDefaultDisplay());
    }

    public final CollationSettings setStrength2(Sensitivity sensitivity) {
        // Ordinal 0 sets ICU strength 0 (primary), 1 sets strength 1 (secondary), 2 keeps primary
        // strength but turns on case level, and 3 sets strength 2 (tertiary). Any other ordinal
        // leaves the collator unchanged.
        int ordinal = sensitivity.ordinal();
        if (ordinal == 0) {
            ((RuleBasedCollator) this.target).setStrength(0);
        } else if (ordinal == 1) {
            ((RuleBasedCollator) this.target).setStrength(1);
        } else if (ordinal == 2) {
            ((RuleBasedCollator) this.target).setStrength(0);
            ((RuleBasedCollator) this.target).setCaseLevel(true);
        } else if (ordinal == 3) {
            ((RuleBasedCollator) this.target).setStrength(2);
        }
        return this;
    }

    public final CollationSettings setCaseFirst(CaseFirstOption caseFirst) {
        int ordinal = caseFirst.ordinal();
        // Ordinal 0 puts uppercase first and 1 puts lowercase first; any other ordinal restores
        // the collator's default case ordering.
        if (ordinal == 0) {
            ((RuleBasedCollator) this.target).setUpperCaseFirst(true);
        } else if (ordinal != 1) {
            ((RuleBasedCollator) this.target).setCaseFirstDefault();
        } else {
            ((RuleBasedCollator) this.target).setLowerCaseFirst(true);
        }
        return this;
    }

    public final CollationSettings setAlternateShifted(boolean z) {
        // Passing false leaves the current alternate handling as it is; this method can only turn
        // shifted handling on.
        if (z) {
            ((RuleBasedCollator) this.target).setAlternateHandlingShifted(true);
        }
        return this;
    }

    public final CollationSettings setNumericCollation2(boolean z) {
        // As with setAlternateShifted, false leaves the existing numeric setting in place.
        if (z) {
            ((RuleBasedCollator) this.target).setNumericCollation(p4_2.r(Boolean.TRUE));
        }
        return this;
    }

    /**
     * Replaces target with a fresh collator, so strength, case and numeric settings applied before
     * this call are lost; call it before the other setters. 17 is ICU's
     * Collator.CANONICAL_DECOMPOSITION.
     */
    public final CollationSettings setLocale(LocaleSource localeSource) throws JSRangeErrorException {
        CollatorLocale collatorLocale = (CollatorLocale) localeSource;
        // resolve runs before the locale field is read, so the collator is built for the resolved
        // locale.
        collatorLocale.resolve();
        RuleBasedCollator collator = (RuleBasedCollator) Collator.getInstance(collatorLocale.locale);
        this.target = collator;
        collator.setDecomposition(17);
        return this;
    }

    public final void registerListener(Object obj, boolean z) {
        Observer observer = (Observer) obj;
        NetworkStatusProvider networkStatusProvider = (NetworkStatusProvider) this.target;
        // Locks the provider so that other code synchronized on it never sees the set mid-change.
        // Adding an observer twice keeps one entry, and removing one that is absent does nothing.
        synchronized (networkStatusProvider) {
            if (z) {
                ((LinkedHashSet) networkStatusProvider.second).add(observer);
            } else {
                ((LinkedHashSet) networkStatusProvider.second).remove(observer);
            }
        }
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Sends two calls in order. First, a parcel carrying the session options goes out with
        // code 18. Then an empty parcel goes out with code 17 on the service fetched again. Only
        // after both does the completion source get a null result. A failure in either call stops
        // before the result is set.
        SessionConfig sessionConfig = (SessionConfig) this.target;
        ApiClient apiClient = (TrackStateKt) obj;
        CompletionSource completionSource = (CompletionSource) obj2;
        vc_2 service = (TrackService) apiClient.getService();
        SessionOptions options = sessionConfig.options;
        Parcel parcel = service.J2();
        b0_2.d(parcel, options);
        service.b5(parcel, 18);
        vc_2 nextService = (TrackService) apiClient.getService();
        nextService.b5(nextService.J2(), 17);
        completionSource.setResult(null);
    }

    @Override
    public final int getCount() {
        // getCount and getLimit read the group inside the SelectedTracks held in target.
        return ((SelectedTracks) this.target).group.count();
    }

    @Override
    public final int getLimit() {
        return ((SelectedTracks) this.target).group.limit();
    }

    @Override
    public final int getOffset(int i) {
        // i must lie within the indices array, or the array access throws.
        return ((SelectedTracks) this.target).indices[i];
    }

    @Override
    public final void restoreState(Bundle bundle) {
        ((TaskRunner) this.target).restoreState(bundle);
    }

    @Override
    public final void setBitmap(Bitmap bitmap) {
        BackPressedAction action = (BackPressedAction) this.target;
        TrackLogger logger = BackPressedAction.logger;
        // Passes the bitmap with mode 3 to the BackPressedAction held in target.
        action.updateBitmap(bitmap, 3);
    }

    @Override
    public final void writeJson(JsonWriter jsonWriter) throws IOException {
        Object obj = Constants.value;
        jsonWriter.name("params").beginObject();
        // target must be a byte array, as the general constructor can supply.
        byte[] bArr = (byte[]) this.target;
        int length = bArr.length;
        String encodeToString = Base64.encodeToString(bArr, 0);
        // The threshold applies to the raw byte count, not the Base64 text. A 500-byte array is
        // inlined as body. A 12000-byte array gets only an MD5 of its Base64 text under
        // bodydigest, and even that is dropped when the digest comes back null.
        if (length < 10000) {
            jsonWriter.name("body").value(encodeToString);
        } else {
            String digest = Digests.digest(encodeToString, "MD5");
            if (digest != null) {
                jsonWriter.name("bodydigest").value(digest);
            }
        }
        // bodylength is always the raw length, e.g. 12000, whichever branch ran.
        jsonWriter.name("bodylength").value(length);
        jsonWriter.endObject();
    }

    /**
     * Writes version byte 1, the entry count, then x and y of each entry, which is the exact order
     * readManifest reads back.
     */
    public final void writeManifest(RandomAccessFile randomAccessFile) throws IOException {
        randomAccessFile.writeByte(1);
        randomAccessFile.writeInt(((u_2[]) this.target).length);
        for (int i = 0; i < ((u_2[]) this.target).length; i++) {
            randomAccessFile.writeUTF(((u_2[]) this.target)[i].x);
            randomAccessFile.writeUTF(((u_2[]) this.target)[i].y);
        }
    }

    public final void assertThread() {
        Thread currentThread = Thread.currentThread();
        // The first call binds whichever thread calls it; every later call must come from that
        // same thread or the check fails.
        if (((Thread) this.target) == null) {
            this.target = currentThread;
        }
        Assertions.check(((Thread) this.target) == currentThread);
    }

    public final short getShortAt(int i) {
        // remaining is counted from the buffer's position while getShort takes an absolute index.
        // With position 0 and limit 10, index 8 reads bytes 8 and 9 big-endian (0x01, 0x02 gives
        // 258), and index 9 returns -1.
        if (((ByteBuffer) this.target).remaining() - i >= 2) {
            return ((ByteBuffer) this.target).getShort(i);
        }
        return -1;
    }

    @Override
    public final boolean writeToFile(Object obj, File file, LoginClickAction options) {
        InputStream inputStream = (InputStream) obj;
        // Borrows a 64 KiB array from the pool; the finally block returns it even when copying
        // fails.
        byte[] bArr = (byte[]) ((BytePool) this.target).acquire(byte[].class, 65536);
        boolean z = false;
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(bArr);
                // read returns -1 only at end of stream; a short read still writes exactly the
                // bytes it filled.
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(bArr, 0, read);
            }
            // Closing inside the try means a failing close also counts as failure and returns
            // false.
            fileOutputStream.close();
            z = true;
        } catch (IOException e) {
            // Log level 3 is Log.DEBUG, so the failure is logged only when debug logging is on for
            // the tag. The partly written file is not deleted, and the input stream is left open
            // for the caller.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (fileOutputStream != null) {
                // Closes again in case an exception skipped the close above; closing an already
                // closed FileOutputStream has no effect.
                try {
                    fileOutputStream.close();
                } catch (IOException ignored) {
                }
            }
            ((BytePool) this.target).release(bArr);
        }
        return z;
    }

    @Override
    public final void m(Throwable th) {
        sk1 sink = (ba0) this.target;
        String message = th.getMessage();
        // Locks the sink while it receives the throwable's message, which may be null, wrapped in
        // a w80 with argument 1.
        synchronized (sink) {
            sink.g0(new w80(message, 1));
        }
    }

    @Override
    public final void d(Object obj) {
        AdResult adResult = (AdResult) obj;
        sk1 sink = (ba0) this.target;
        // Under the same lock as m, forwards the result wrapped in an s10 with argument 11.
        synchronized (sink) {
            sink.g0(new s10(adResult, 11));
        }
    }
}
